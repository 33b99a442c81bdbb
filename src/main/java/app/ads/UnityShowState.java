package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shared destination and listener for Unity shows, and the AppLovin and Google unit IDs picked for
 * the main ad order. activity and intent must be assigned before UnityAds.show uses showListener.
 */
public class UnityShowState {
    public static Activity activity;
    public static Intent intent;
    public static String applovinAdUnitId = "", googleAdUnitId = "";

    public static IUnityAdsShowListener showListener = new IUnityAdsShowListener() {

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            InterstitialAds.startActivityAndFinish(activity,intent);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // The configured placement navigates on any state, and other placements navigate only
            // when skipped or completed. A show failure navigates too (onUnityAdsShowFailure).
            if (placementId.equals(InterstitialAds.config.unityInterstitialId) || state.name().equals(UnityAds.UnityAdsShowCompletionState.SKIPPED.name()) ||
                    state.name().equals(UnityAds.UnityAdsShowCompletionState.COMPLETED.name())) {
                InterstitialAds.startActivityAndFinish(activity,intent);
            }
        }
    };
}
