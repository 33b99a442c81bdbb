package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.misc.Utilities;
import app.ads2.AdManager;

/**
 * Unity's turn in the main ad order (MainSeq): shows a loaded Unity ad through UnityShowState, or
 * falls back to InterstitialLoader when loading fails.
 */
public class UnityMainLoadListener implements IUnityAdsLoadListener {

    public final Activity activity;
    public final Intent intent;
    public final String adUnitId;

    public UnityMainLoadListener(Activity activity, Intent intent, String id) {
        this.activity = activity;
        this.intent = intent;
        this.adUnitId=id;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Log.e("LoadDialogAd", "onUnityAdsAdLoaded() called with: placementId = [" + placementId + "]");
        // The callback may arrive off the main thread, so the show and dialog work is moved to the
        // UI thread.
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loads for any other placement are ignored and leave unityLoadPending set.
                if (placementId.equals(InterstitialAds.config.unityInterstitialId)) {
                    // unityLoadPending acts as a one-shot claim: it is cleared before showing, so a late
                    // timer or a second load callback will not also navigate.
                    if (AdManager.unityLoadPending) {
                        AdManager.cancelWaitTimer();
                        AdManager.dismissWaitDialog();
                        AdManager.unityLoadPending=false;
                        // When another ad is already showing, the claim is still used up and the
                        // dialog closed, but nothing is shown.
                        if (!AdManager.adShowing) {
                            UnityAds.show(UnityShowState.activity, placementId, UnityShowState.showListener);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.e("LoadDialogAd", "onUnityAdsFailedToLoad() called with: placementId = [" + placementId + "], error = [" + error + "], message = [" + message + "]");
        // The timer is cancelled on every failure, even when an ad is already showing and no
        // fallback follows.
        AdManager.cancelWaitTimer();
        if (!AdManager.adShowing) {
            // The flag is set before falling back, so only the first failure triggers the fallback
            // load.
            AdManager.adShowing=true;
            InterstitialLoader.loadInterstitial(activity, intent, adUnitId);
        }

    }
}
