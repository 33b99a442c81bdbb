/*
 * Timeout for a retried ad load. Ticks log the seconds left; at the end it calls AdManager's
 * dismiss and cancel helpers and navigates once, only if no ad has set adShowing.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import app.ads2.AdManager;

public class RetryAdTimer extends CountDownTimer {
    public final Activity activity;
    public final Intent intent;
    public RetryAdTimer(long millisInFuture, long countDownInterval, Activity activity, Intent intent) {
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
            // After this, late ad callbacks see adShowing and do not show.
            AdManager.adShowing = true;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds via integer division, e.g. 1800 ms logs 0.
        Log.e("TAG", "onTick: "+millisUntilFinished/1000);
    }
}
