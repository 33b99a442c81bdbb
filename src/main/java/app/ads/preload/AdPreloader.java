package app.ads.preload;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdState;
import app.ads.InterstitialAds;
import app.ads.SplashAdListener;

/**
 * Requests the next app-open ad; SplashAdListener keeps it in AdState.splashAd.
 */
public class AdPreloader {

    /**
     * Reads InterstitialAds.config without a null check, so the config must be loaded before this
     * is called.
     */
    public void next() {
        AppOpenAd.load(AdState.context, InterstitialAds.config.googleAppOpenId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new SplashAdListener());
    }
}
