// Stand-in for AppLovin MAX (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the events of a native ad load.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) { }
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) { }
    public void onNativeAdClicked(MaxAd ad) { }
}
