/*
 * Reads its destination from the GoogleLoadCallback it was built with. A show failure is routed
 * through the dismissal handler, so both cases end in InterstitialAds.startActivityAndFinish.
 * Unlike GoogleDismissCallback, it does not touch the wait dialog.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Navigates when a Google ad from GoogleLoadCallback is dismissed, or fails to show.
 */
public class GoogleShowCallback extends FullScreenContentCallback {
    public final GoogleLoadCallback loader;
    public GoogleShowCallback(GoogleLoadCallback googleLoadCallback) {
        this.loader=googleLoadCallback;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAds.startActivityAndFinish(loader.activity,loader.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("LoadDialogAd", "onAdShowedFullScreenContent: Google InterstitialAd");
    }


}
