/*
 * Timeout around showing an ad. On finish it dismisses the wait dialog and cancels the timer
 * through AdManager, then opens the stored intent only if AdManager.adShowing is still false.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import app.ads2.AdManager;

public class ShowAdTimer extends CountDownTimer {
    public final Activity activity;
    public final Intent intent;
    public ShowAdTimer(long millisInFuture, long countDownInterval,Activity activity, Intent intent) {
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
            // Setting the flag blocks a later ad load from showing over the new screen.
            AdManager.adShowing = true;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops fractions, e.g. 3200 ms logs 3.
        Log.e("LoadDialogAd","onTick: "+millisUntilFinished/1000);
    }
}
