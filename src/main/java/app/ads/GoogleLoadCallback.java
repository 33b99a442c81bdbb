/*
 * Google interstitial load callback with no retry. A failed load closes the wait dialog and
 * navigates at once. A loaded ad gets a GoogleShowCallback, which navigates on dismissal, and is
 * shown only while AdManager.adShowing is false.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.ads2.AdManager;

public class GoogleLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final Intent intent;

    public GoogleLoadCallback(Activity activity, Intent intent) {
        this.activity=activity;
        this.intent=intent;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.dismissWaitDialog();
        AdManager.cancelWaitTimer();
        InterstitialAds.startActivityAndFinish(activity, intent);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.cancelWaitTimer();
        AdManager.dismissWaitDialog();
        // The callback is attached before show() so this ad's dismissal or show failure reaches
        // it.
        interstitialAd.setFullScreenContentCallback(new GoogleShowCallback(this));
        // When adShowing is already set, the ad is dropped and nothing here navigates.
        if (!AdManager.adShowing) {
            interstitialAd.show(activity);
        }
    }

}
