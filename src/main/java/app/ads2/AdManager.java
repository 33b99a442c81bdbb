/*
 * Holds ad-related state shared across the app in static fields: a full-screen wait dialog that
 * showWaitDialog builds on the UI thread and dismissWaitDialog closes, a countdown timer that
 * cancelWaitTimer stops and clears, and two indexes that step through comma- or dollar-separated
 * lists in turn. It also writes single integers to a private preferences file.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

import java.util.ArrayList;

public class AdManager {
    public static Dialog waitDialog;
    public static CountDownTimer waitTimer;
    public static int commaIndex;
    public static int dollarIndex;

    public static boolean adShowing;
    public static boolean unityLoadPending;
    public static int applovinNativeIndex;

    public AdManager() {
    }

    public static void saveIntPref(Context ctx, String key, int value) {
        SharedPreferences pref_av = ctx.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE);
        // commit() writes to disk synchronously before returning, unlike apply().
        pref_av.edit().putInt(key, value).commit();
    }

    public static void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing())
            waitDialog.dismiss();
    }

    public static void showWaitDialog(Activity activity) {
        // This check runs on the calling thread, while the dialog itself is created later on the
        // UI thread.
        if (waitDialog != null && waitDialog.isShowing())
            return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                waitDialog = new Dialog(activity, R.style.MyDialog);
                waitDialog.setContentView(R.layout.ad_wait_dialog);
                // The dialog fills the whole screen.
                waitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The back key cannot close it, so it stays up until dismissWaitDialog is called.
                waitDialog.setCancelable(false);
                waitDialog.show();
            }
        });
    }

    public static void cancelWaitTimer() {
        if (waitTimer != null) {
            waitTimer.cancel();
            // Nulling the field lets the next caller see that no timer is running.
            waitTimer = null;
        }
    }

    public static String nextCommaPart(String str) {
        String[] parts = str.split(",");
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < parts.length; i++)
            strings.add(parts[i]);
        // The index is shared across calls and moves before it is read, so the first call returns
        // the second part: for "a,b,c" starting at 0 it returns "b", then "c", then wraps to "a".
        // String.split drops trailing empty parts, so "a,b," has two parts.
        if (commaIndex == strings.size() - 1)
            commaIndex = 0;
        else
            commaIndex = commaIndex + 1;
        return strings.get(commaIndex);
    }

    public static String nextDollarPart(String str) {
        // The dollar sign is a regex anchor, so it is escaped to split on a literal "$". Rotation
        // works the same as nextCommaPart but uses dollarIndex.
        String[] parts = str.split("\\$");
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < parts.length; i++)
            strings.add(parts[i]);
        if (dollarIndex == strings.size() - 1)
            dollarIndex = 0;
        else
            dollarIndex = dollarIndex + 1;
        return strings.get(dollarIndex);
    }
}
