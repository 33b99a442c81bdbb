package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashAdListener extends AppOpenAd.AppOpenAdLoadCallback {

    /**
     * <p>Called when the splash ad has loaded.</p>
     */
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Log.e("SplashAdmobBetaFive", "SP Loaded- " );
        // Only keeps the ad; showing it is left to others.
        AdState.splashAd = ad;
    }

    /**
     * <p>Called when the splash ad failed to load.</p>
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("SplashAdmobBetaFive", "SP Error- " + adError.toString());
    }
}
