package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class UnityLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsAdLoaded(String s) {
        Log.e("PreloadAdMethod", "onUnityAdsAdLoaded() called with: placementId = [" + s + "]");
        // Marks the placement ready; PreloadAdLoader's show listener clears it once the ad is shown or fails.
        PreloadAdLoader.unityLoaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        Log.e("PreloadAdMethod", "onUnityAdsFailedToLoad() called with: placementId = [" + s + "], error = [" + unityAdsLoadError + "], message = [" + s1 + "]");

    }
}
