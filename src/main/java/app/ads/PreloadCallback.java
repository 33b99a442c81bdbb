/*
 * Receives the result of a Google interstitial preload. A loaded ad is stored in
 * PreloadAdLoader.googleAd with a FullScreenCallback wrapping this object, whose activity that
 * callback reuses for the next preload; a failure is only logged.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PreloadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public PreloadCallback(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        PreloadAdLoader.googleAd = ad;
        PreloadAdLoader.googleAd.setFullScreenContentCallback(new FullScreenCallback(this));
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("PreloadAdMethod", "onAdFailedToLoad: " );
    }
}
