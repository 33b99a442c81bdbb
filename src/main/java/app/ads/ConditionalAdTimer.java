package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import app.ads2.AdManager;

/**
 * Timeout that navigates only while unityLoadPending is still set, meaning the Unity load callback has not
 * claimed it. Otherwise it only closes the dialog.
 */
public class ConditionalAdTimer extends CountDownTimer {
    public final Activity activity;
    public final Intent intent;

    public ConditionalAdTimer(long millisInFuture, long countDownInterval, Activity activity, Intent intent) {
        super(millisInFuture, countDownInterval);
        this.activity=activity;
        this.intent=intent;
    }

    @Override
    public void onFinish() {
        AdManager.dismissWaitDialog();
        AdManager.cancelWaitTimer();
        if (AdManager.unityLoadPending) {
            AdManager.adShowing=true;
            InterstitialAds.startActivityAndFinish(activity, intent);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.e("LoadDialogAd","onTick: "+millisUntilFinished/1000);
    }
}
