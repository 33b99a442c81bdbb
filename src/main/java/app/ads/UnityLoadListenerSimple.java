/*
 * Unity load listener for the non-preload path. A load of the configured placement is shown on the
 * UI thread through InterstitialLoader.showListener, and only while AdManager.unityLoadPending is
 * still set. A failed load closes the wait dialog and navigates to the stored intent, unless
 * adShowing is already set.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.misc.Utilities;
import app.ads2.AdManager;

public class UnityLoadListenerSimple implements IUnityAdsLoadListener {
    public final Activity activity;
    public final Intent intent;

    public UnityLoadListenerSimple(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Log.e("LoadDialogAd", "onUnityAdsAdLoaded() called with: placementId = [" + placementId + "]");
        // The placement check, AdManager calls and UnityAds.show run inside a Runnable passed to
        // Utilities.runOnUiThread, not directly in the load callback.
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loads for any other placement are ignored entirely: the dialog stays and nothing
                // is shown.
                if (placementId.equals(InterstitialAds.config.unityInterstitialId)) {
                    // Clearing unityLoadPending before showing stops ConditionalAdTimer from also
                    // navigating.
                    if (AdManager.unityLoadPending) {
                        AdManager.cancelWaitTimer();
                        AdManager.dismissWaitDialog();
                        AdManager.unityLoadPending=false;
                        if (!AdManager.adShowing) {
                            // What happens after the ad is decided by
                            // InterstitialLoader.showListener; this listener's stored intent is
                            // used only on load failure.
                            UnityAds.show(activity, placementId, InterstitialLoader.showListener);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.e("LoadDialogAd", "onUnityAdsFailedToLoad() called with: placementId = [" + placementId + "], error = [" + error + "], message = [" + message + "]");
        // Failure does not check unityLoadPending, so one arriving after a timer fired still
        // dismisses and cancels, and adShowing alone prevents a second navigation.
        AdManager.dismissWaitDialog();
        AdManager.cancelWaitTimer();
        // A timer that has already navigated set the flag; otherwise it is set so no other
        // callback shows an ad after this navigation.
        if (!AdManager.adShowing) {
            AdManager.adShowing=true;
            InterstitialAds.startActivityAndFinish(activity, intent);
        }
    }
}
