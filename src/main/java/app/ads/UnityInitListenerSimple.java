/*
 * Unity initialization listener for the non-preload path. On success, it loads the configured
 * interstitial placement with a UnityLoadListenerSimple carrying this activity and intent. On
 * failure, it only logs, so nothing here navigates or retries.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class UnityInitListenerSimple implements IUnityAdsInitializationListener {
    public final Activity activity;
    public final Intent intent;

    public UnityInitListenerSimple(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
    @Override
    public void onInitializationComplete() {
        Log.e("LoadDialogAd","onInitializationComplete:UnityAds");
        // The placement ID is read from InterstitialAds.config when initialization completes, not
        // when this listener was built.
        UnityAds.load(InterstitialAds.config.unityInterstitialId, new UnityLoadListenerSimple(activity,intent));
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        Log.e("LoadDialogAd","onInitializationFailed:UnityAds");
    }
}
