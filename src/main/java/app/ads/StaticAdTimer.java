package app.ads;

import android.os.CountDownTimer;
import android.util.Log;
import app.ads2.AdManager;

/**
 * Timeout for the Unity path that reads its destination from UnityShowState. It navigates only
 * while unityLoadPending is still true, meaning the Unity load has not cleared it.
 */
public class StaticAdTimer extends CountDownTimer {
    public StaticAdTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

    }
    @Override
    public void onFinish() {
        AdManager.dismissWaitDialog();
        AdManager.cancelWaitTimer();
        if (AdManager.unityLoadPending) {
            AdManager.adShowing=true;
            InterstitialAds.startActivityAndFinish(UnityShowState.activity, UnityShowState.intent);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.e("LoadDialogAd","onTick: "+millisUntilFinished/1000);
    }

}
