/*
 * Timeout for waiting on an ad. Each tick logs the whole seconds left, and on finish it calls
 * AdManager's dismiss and cancel helpers, then navigates only if AdManager.adShowing is still
 * false.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import app.ads2.AdManager;

public class DelayedAdTimer extends CountDownTimer {
    public final Activity activity;
    public final Intent intent;
    public DelayedAdTimer(long millisInFuture, long countDownInterval, Activity activity, Intent intent) {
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
            // The flag is set after navigating, so ad callbacks that arrive later skip their show
            // calls.
            AdManager.adShowing = true;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, e.g. 4500 ms left logs 4.
        Log.e("LoadDialogAd","onTick: "+millisUntilFinished/1000);
    }

}
