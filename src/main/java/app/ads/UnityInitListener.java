/*
 * Once Unity Ads has initialized, clears PreloadAdLoader.unityLoaded and loads the
 * InterstitialAds.config placement with UnityLoadListener, which sets the flag again on success;
 * an initialization failure is only logged.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class UnityInitListener implements IUnityAdsInitializationListener {
    @Override
    public void onInitializationComplete() {
        Log.e("PreloadAdMethod", "onInitializationComplete:" + "UnityAds");
        PreloadAdLoader.unityLoaded = false;
        UnityAds.load(InterstitialAds.config.unityInterstitialId, new UnityLoadListener());

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        Log.e("PreloadAdMethod", "onInitializationFailed:" + "UnityAds");
    }
}
