package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenCallback extends FullScreenContentCallback {
    public final PreloadCallback callback;

    public FullScreenCallback(final PreloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError aError) {
        // The failed ad is dropped and replaced, and navigation goes on as after a dismissal.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.

        Log.d("PreloadAdMethod", "onAdShowedFullScreenContent: " + "Google InterstitialAd");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("PreloadAdMethod", "onAdDismissedFullScreenContent: " + "Google InterstitialAd");
        // Cleared before preloading so the show path treats the ad as consumed and loads a new
        // one.
        PreloadAdLoader.googleAd = null;

        PreloadAdLoader.preloadAd(callback.activity);
        // Navigates using the activity and intent stored when the ad was requested, not the
        // callback's own activity.
        InterstitialAds.startActivityAndFinish(PreloadAdLoader.activity, PreloadAdLoader.nextIntent);
    }
}
