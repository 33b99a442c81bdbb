// Stand-in for Unity Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the SDK entry point. Draws nothing.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.core.misc.Utilities;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    /** Test switch: when true, every Unity load fills; otherwise it answers "no fill". */
    public static boolean fill = false;
    public static boolean initialized;
    /** Placements loaded and not shown yet. */
    public static Set<String> loaded = new HashSet<>();

    public static boolean isInitialized() {
        return initialized;
    }

    /** Marks the SDK initialised and reports it on the main thread. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        Utilities.runOnUiThread(listener::onInitializationComplete);
    }

    /** Answers on the main thread: loaded when fill is set, else "no fill". */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        Utilities.runOnUiThread(() -> {
            if (fill) {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    /** Reports a loaded placement started and completed at once; any other is not ready. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement not ready");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }

    public enum UnityAdsInitializationError { }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
