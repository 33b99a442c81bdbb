// Stand-in for Unity Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the initialisation listener.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
