/*
 * AppLovin MAX interstitial listener for one step of an ad chain. When the ad loads, it calls
 * AdManager's cancel and dismiss helpers and shows the ad, unless AdManager.adShowing is already
 * set. When the shown ad is hidden, it destroys the ad and passes the stored activity and intent
 * to InterstitialAds.startActivityAndFinish. A failed load or display does not navigate: it hands
 * the same activity, intent and adUnitId to InterstitialLoader.loadInterstitial for another
 * attempt.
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

public class ApplovinLoadListener implements MaxAdListener {
    public final MaxInterstitialAd applovinAd;
    public final Activity activity;
    public final Intent intent;
    public final String adUnitId;
    public ApplovinLoadListener(MaxInterstitialAd applovinAd, Activity activity, Intent intent, String adUnitId) {
        this.applovinAd=applovinAd;
        this.activity=activity;
        this.intent=intent;
        this.adUnitId=adUnitId;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.e("TAG", "onAdLoaded Apploin:loadApplovin ");
        AdManager.cancelWaitTimer();
        AdManager.dismissWaitDialog();
        // A timer that has already navigated sets adShowing, so a load that arrives late leaves
        // the ad unshown instead of covering the next screen.
        if (!AdManager.adShowing){
            applovinAd.showAd();
        }
    }
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        applovinAd.destroy();
        InterstitialAds.startActivityAndFinish(activity, intent);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        Log.e("LoadDialogAd", "onAdLoadFailed: "+maxError.getMessage());
        AdManager.cancelWaitTimer();
        InterstitialLoader.loadInterstitial(activity,intent,adUnitId);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        AdManager.cancelWaitTimer();
        InterstitialLoader.loadInterstitial(activity,intent,adUnitId);
    }

}
