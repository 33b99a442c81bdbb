// Stand-in for Unity Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the load listener.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
