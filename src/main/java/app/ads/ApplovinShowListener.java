/*
 * AppLovin MAX listener with the same load and hide handling as ApplovinLoadListener, but with no
 * retry. A load or display failure calls AdManager.dismissWaitDialog and cancelWaitTimer, then
 * navigates through InterstitialAds.startActivityAndFinish, so failure ends in navigation rather
 * than a new attempt.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import app.ads2.AdManager;

public class ApplovinShowListener implements MaxAdListener {
    public final MaxInterstitialAd applovinAd;
    public final Activity activity;
    public final Intent intent;
    public ApplovinShowListener(MaxInterstitialAd applovinAd, Activity activity, Intent intent) {
        this.activity=activity;
        this.applovinAd=applovinAd;
        this.intent=intent;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("LoadDialogAd", "onAdLoaded Apploin: ");
        AdManager.cancelWaitTimer();
        AdManager.dismissWaitDialog();
        // If adShowing is already set, the loaded ad is neither shown nor destroyed, and this
        // listener does not navigate.
        if (!AdManager.adShowing){
            applovinAd.showAd();
        }
    }
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The ad is destroyed as soon as it is hidden, and this listener never shows it again.
        applovinAd.destroy();
        InterstitialAds.startActivityAndFinish(activity, intent);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        AdManager.dismissWaitDialog();
        AdManager.cancelWaitTimer();
        InterstitialAds.startActivityAndFinish(activity, intent);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        AdManager.dismissWaitDialog();
        AdManager.cancelWaitTimer();
        InterstitialAds.startActivityAndFinish(activity, intent);
    }

}
