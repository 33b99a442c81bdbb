/*
 * Google interstitial load callback for the retry path. A failed load calls cancelWaitTimer and
 * passes the same activity, intent and adUnitId to InterstitialLoader.loadInterstitial. A loaded
 * ad gets a GoogleDismissCallback built from this object and is shown unless AdManager.adShowing
 * is set.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.ads2.AdManager;

public class GoogleLoadShowCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final Intent intent;
    public final String adUnitId;
    public GoogleLoadShowCallback(Activity activity, Intent intent, String adUnitId) {
        this.activity=activity;
        this.intent=intent;
        this.adUnitId=adUnitId;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.cancelWaitTimer();
        InterstitialLoader.loadInterstitial(activity,intent,adUnitId);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Unlike GoogleLoadCallback, the wait dialog stays open here; GoogleDismissCallback
        // dismisses it once the ad closes or fails to show.
        AdManager.cancelWaitTimer();
        interstitialAd.setFullScreenContentCallback(new GoogleDismissCallback(this));
        if (!AdManager.adShowing) {
            interstitialAd.show(activity);
        }
    }

}
