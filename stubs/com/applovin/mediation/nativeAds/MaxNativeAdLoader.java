// Stand-in for AppLovin MAX (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the native ad loader.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: an ad view when AppLovinSdk.fill is set, else "no fill". */
    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (AppLovinSdk.fill) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context, "Test Ad", "Install"), new MaxAd());
            } else {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
            }
        });
    }

    /**
     * Does nothing here; the real loader frees the given ad's resources.
     */
    public void destroy(MaxAd ad) {
    }
}
