/*
 * Countdown used as a fallback timeout. On finish it closes the wait dialog through AdManager and
 * moves to the stored intent, unless an ad already set AdManager.adShowing.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import app.ads2.AdManager;

public class FallbackAdTimer extends CountDownTimer {
    public final Activity activity;
    public final Intent intent;
    public FallbackAdTimer(long millisInFuture, long countDownInterval,Activity activity, Intent intent) {
        super(millisInFuture, countDownInterval);
        this.activity=activity;
        this.intent=intent;
    }
    @Override
    public void onFinish() {
        AdManager.dismissWaitDialog();
        AdManager.cancelWaitTimer();
        if (!AdManager.adShowing) {
            InterstitialAds.startActivityAndFinish(activity, intent);
            // Marking adShowing here keeps a late ad load from showing over the screen just
            // opened.
            AdManager.adShowing = true;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Logs whole seconds, e.g. 2999 ms left prints 1.
        Log.e("LoadDialogAd","onTick: "+millisUntilFinished/1000);
    }
}
