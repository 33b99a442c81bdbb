/*
 * Keeps AdState in step with the splash app-open ad. isShowing is set while the ad shows, splashAd
 * and isShowing are cleared on dismissal, and adLoader.next() follows dismissal or a failed show.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class StateAdCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        AdState.splashAd = null;
        AdState.isShowing = false;
        AdState.adLoader.next();

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError aError) {
        AdState.adLoader.next();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdState.isShowing = true;

    }
}
