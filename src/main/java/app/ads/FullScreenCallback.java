package app.ads;

import android.util.Log;

public class FullScreenCallback extends g.f.b.b.a.l {
    public final PreloadCallback callback;

    public FullScreenCallback(final PreloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void c(g.f.b.b.a.a aError) {
    }

    @Override
    public void e() {
        // Called when fullscreen content is shown.

        Log.d("PreloadAdMethod", "onAdShowedFullScreenContent: " + "Google InterstitialAd");
    }

    @Override
    public void b() {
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
