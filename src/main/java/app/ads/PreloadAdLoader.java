/*
 * Preloads one interstitial ahead of time, choosing the network by walking the comma-separated
 * order in AdConfig.mainSeq with a position saved in shared preferences. preloadAd acts only when
 * InterstitialAds.config is set, mainSeq is non-blank and loadPreload is "1"; it then starts a
 * Google, AppLovin or Unity load whose results go to separate listener classes. Static fields hold
 * the AppLovin ad, the picked unit IDs, a Unity-loaded flag, and the activity and nextIntent that
 * the shared Unity show listener navigates to, so those two must be assigned before a Unity show
 * reports back.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import app.ads.config.AdConfig;
import app.ads2.AdManager;
import app.ads2.AdNetwork;

public class PreloadAdLoader {

    public static MaxInterstitialAd applovinAd;
    public static InterstitialAd googleAd;
    public static String applovinId = "", googleId = "";
    public static boolean unityLoaded;
    /**
     * One listener instance serves every Unity show and reads activity and nextIntent when a
     * callback fires, not when it was created.
     */
    public static IUnityAdsShowListener unityShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            Log.e("PreloadAdMethod", "onUnityAdsShowFailure: ");
            // Clearing the flag after a failed show lets the next Unity turn start a fresh load
            // instead of skipping it.
            unityLoaded = false;
            InterstitialAds.startActivityAndFinish(activity, nextIntent);
        }

        @Override
        public void onUnityAdsShowStart(String s) {

        }

        @Override
        public void onUnityAdsShowClick(String s) {

        }

        @Override
        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            // The placement is used up: a later Unity turn loads it again.
            unityLoaded = false;
            // The configured placement navigates on any completion state; any other placement
            // navigates only when SKIPPED or COMPLETED.
            if (s.equals(InterstitialAds.config.unityInterstitialId) || unityAdsShowCompletionState.name().equals(UnityAds.UnityAdsShowCompletionState.SKIPPED.name()) || unityAdsShowCompletionState.name().equals(UnityAds.UnityAdsShowCompletionState.COMPLETED.name())) {
                // Inside this anonymous class, activity is the static field, so the next preload
                // uses that activity before navigation.
                preloadAd(activity);
                InterstitialAds.startActivityAndFinish(activity, nextIntent);
            }
        }
    };

    /**
     * Read by unityShowListener; preloadAd never assigns either field.
     */
    public static Intent nextIntent;
    public static Activity activity;


    /**
     * The parameter shadows the static activity field, so the loads and preference writes below
     * use the caller's activity.
     */
    public static void preloadAd(Activity activity) {
        AdConfig adConfig = InterstitialAds.config;
        if (adConfig != null) {
            // Unit IDs are refreshed through AdManager.nextCommaPart and nextDollarPart on every
            // call with a config, even when preloading is off.
            applovinId = AdManager.nextCommaPart(InterstitialAds.config.appLovinInterstitialId);
            googleId = AdManager.nextDollarPart(InterstitialAds.config.googleInterstitialId);
            String adOrder = adConfig.mainSeq;
            if (adOrder != null && adOrder.trim().length() > 0) {
                String preloadEnabled = InterstitialAds.config.loadPreload;
                // Only the exact string "1" enables preloading; null or any other value falls
                // through to the log at the end.
                if (preloadEnabled != null && preloadEnabled.equals("1")) {
                    AdConfig currentConfig = InterstitialAds.config;
                    String network = "";
                    if (currentConfig != null) {
                        String order = currentConfig.mainSeq;
                        if (order != null) {
                            order = order.toLowerCase();
                            if (!(order == null || order.equals(""))) {
                                String[] parts = order.split(",");
                                if (parts != null && parts.length > 0) {
                                    // Takes the next network from the ad order, starting over at the first one
                                    int i = activity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ADVANCE_FULL_AD_POSITION", 0);
                                    if (i < parts.length) {
                                        order = parts[i];
                                        // SHOW_ADVANCE_LOAD_FULL_AD_POSITION records the index
                                        // used by this preload; ADVANCE_FULL_AD_POSITION records
                                        // where the next call starts.
                                        AdManager.saveIntPref(activity, "SHOW_ADVANCE_LOAD_FULL_AD_POSITION", i);
                                        AdManager.saveIntPref(activity, "ADVANCE_FULL_AD_POSITION", i + 1);
                                        network = order.toLowerCase().trim();
                                    } else {
                                        order = parts[0];
                                        AdManager.saveIntPref(activity, "SHOW_ADVANCE_LOAD_FULL_AD_POSITION", 0);
                                        AdManager.saveIntPref(activity, "ADVANCE_FULL_AD_POSITION", 1);
                                        network = order.toLowerCase().trim();
                                    }
                                }
                            }
                        }
                    }
                    // Google matches by contains, while AppLovin and Unity need an exact match, so
                    // an entry such as "google2" still selects Google.
                    if (network.contains(AdNetwork.google.name())) {
                        final String adUnitId = googleId;
                        // A blank Google ID ends the preload after logging, and no other network
                        // is tried.
                        if (adUnitId == null || adUnitId.trim().length() <= 0) {
                            Log.e("PreloadAdMethod", "" + "ID Issue Google:2541 ");
                            return;
                        }
                        Log.e("PreloadAdMethod", "loadPreloadGoogle: ");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // PreloadCallback receives the loaded ad; this method does not store it.
                        InterstitialAd.load(activity, adUnitId, adRequest, new PreloadCallback(activity));
                    } else if (network.equals(AdNetwork.applovin.name())) {
                        String applovinUnitId = applovinId;
                        if (applovinUnitId != null) {
                            Log.e("-->", "loadPreloadApplovin:Advance 11" + applovinUnitId.trim());
                            if (applovinUnitId.trim().length() > 0) {
                                Log.e("TAG", "loadPreloadApplovin: ");
                                // Each AppLovin preload builds a new MaxInterstitialAd and
                                // replaces the static reference; ApplovinListener handles its
                                // callbacks.
                                applovinAd = new MaxInterstitialAd(applovinUnitId, activity);
                                applovinAd.setListener(new ApplovinListener(activity));
                                applovinAd.loadAd();
                                return;
                            }
                            // Reached only for a blank ID; a null AppLovin ID skips even this log.
                            Log.e("TAG", "ID Issue Applovin: 2548");
                        }
                    } else if (network.equals(AdNetwork.unity.name())) {
                        final String unityPlacementId = InterstitialAds.config.unityInterstitialId;
                        if (unityPlacementId == null || unityPlacementId.trim().length() <= 0) {
                            Log.e("PreloadAdMethod", "" + "ID Issue Unity: 2596");
                            return;
                        } else if (!UnityAds.isInitialized()) {
                            // An uninitialized SDK is only initialized in this call, with
                            // UnityInitListener receiving the result; no load starts here.
                            UnityAds.initialize(activity, InterstitialAds.config.unityGameId,
                                    false, new UnityInitListener());
                        } else if (!unityLoaded) {
                            unityLoaded = false;
                            UnityAds.load(InterstitialAds.config.unityInterstitialId, new UnityLoadListener());
                        }
                        return;
                    }
                    return;
                }
                // Reached when mainSeq is non-blank but loadPreload is not "1"; a null config or
                // blank mainSeq returns without logging.
                Log.e("PreloadAdMethod", "Normal Preload Ad : Off ");
            }
        }
    }

}
