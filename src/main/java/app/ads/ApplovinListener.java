/*
 * Reacts to AppLovin interstitial events for the preloaded ad. Closing the ad destroys it, starts
 * the next preload and opens the screen stored in PreloadAdLoader, while load results are only
 * logged.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class ApplovinListener implements MaxAdListener {

    /**
     * Only used to start the next preload.
     */
    public final Activity activity;

    public ApplovinListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        PreloadAdLoader.applovinAd.destroy();
        PreloadAdLoader.preloadAd(activity);
        // Opens the activity and intent stored in PreloadAdLoader by showFullScreenAd, not this
        // listener's activity.
        InterstitialAds.startActivityAndFinish(PreloadAdLoader.activity, PreloadAdLoader.nextIntent);

    }

    @Override
    public void onAdLoadFailed(String unit_id, MaxError error) {
        // A failed load is only logged with its message and code; nothing retries or navigates
        // here.
        Log.e("TAG", "onAdLoadFailed: applovin");
        Log.e("TAG", "onAdLoadFailed: applovin" + error.getMessage());
        Log.e("TAG", "onAdLoadFailed: applovin" + error.getCode());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The failed ad is dropped and replaced, and navigation goes on as after a hidden ad.
        onAdHidden(ad);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.e("TAG", "onAdLoaded: Applovin");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }
}
