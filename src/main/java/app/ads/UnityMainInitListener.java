package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity's turn in the main ad order (MainSeq): after Unity initializes, loads the configured
 * placement and passes the fallback unit ID on to the load listener.
 */
public class UnityMainInitListener implements IUnityAdsInitializationListener {
    public final Activity activity;
    public final Intent intent;
    public final String adUnitId;

    /**
     * id is not the Unity placement; it is only carried through to the load listener for the
     * fallback.
     */
    public UnityMainInitListener(Activity activity, Intent intent, String id) {
        this.activity = activity;
        this.intent = intent;
        this.adUnitId=id;

    }

    @Override
    public void onInitializationComplete() {
        Log.e("LoadDialogAd","onInitializationComplete:UnityAds");
        // The placement comes from the config, not from the ID passed to the constructor.
        UnityAds.load(InterstitialAds.config.unityInterstitialId, new UnityMainLoadListener(activity,intent,adUnitId));
    }

    /**
     * Failure is only logged: no load listener is created, so nothing from this class shows an ad
     * or starts the fallback.
     */
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        Log.e("LoadDialogAd","onInitializationFailed:UnityAds");
    }
}
