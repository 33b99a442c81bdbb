/*
 * Full-screen callback that GoogleLoadShowCallback attaches to its loaded ad. It reads the
 * destination from that load callback's activity and intent fields. When the ad is dismissed or
 * fails to show, it calls AdManager.dismissWaitDialog and navigates; a successful show only logs.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.ads2.AdManager;

public class GoogleDismissCallback extends FullScreenContentCallback {
    public final GoogleLoadShowCallback loadShowCallback;
    public GoogleDismissCallback(GoogleLoadShowCallback googleLoadShowCallback) {
        this.loadShowCallback=googleLoadShowCallback;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("LoadDialogAd", "onAdDismissedFullScreenContent: Google InterstitialAd");
        AdManager.dismissWaitDialog();
        // No copy of the destination is kept here, so it always matches the load callback that
        // built this object.
        InterstitialAds.startActivityAndFinish(loadShowCallback.activity, loadShowCallback.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // No ad is on screen: move on as if it had been closed.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("LoadDialogAd", "onAdShowedFullScreenContent: Google InterstitialAd");
    }
}
