package shared.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

/**
 * Rate and share actions of the app's own store page.
 */
public class ActivityUtil {

    public static String storeLink(Activity activity) {
        // Built from the running package name, so the link follows the installed application ID.
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    /**
     * Opens the app's store page, where the user can rate it.
     */
    public static void handleAction(Activity activity) {
        // With no app able to view the link, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, storeLink(activity));
        // The chooser lets the user pick a sharing app every time instead of using a remembered
        // default.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
