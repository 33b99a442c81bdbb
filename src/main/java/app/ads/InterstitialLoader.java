/*
 * Chooses which ad network serves an interstitial for a named placement. It starts that network's
 * load with a new wait timer, or otherwise opens the next screen at once through
 * InterstitialAds.startActivityAndFinish. loadInterstitial reads the placement-to-network map in
 * config.mainSeqFail and then branches: Google and AppLovin loads get their own callback objects,
 * while Unity goes through the initialization or load listeners. The activity and intent of the
 * latest call are kept in static fields that showListener reads when a Unity ad ends, so
 * loadInterstitial must run before any show that uses that listener.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import app.ads2.AdManager;
import app.ads2.AdNetwork;

public class InterstitialLoader {
    /**
     * Ad units refreshed from config on each loadInterstitial call, whichever network is then
     * chosen; a blank unit skips that network's ad and opens the next screen.
     */
    public static String applovinAdUnit = "";
    public static String googleAdUnit = "";
    /**
     * Set on every loadInterstitial call and read by showListener, so a later call replaces what a
     * still-pending Unity show will open.
     */
    public static Activity activity;
    public static Intent intent;

    /**
     * network names the placement and is matched case-insensitively against the keys in
     * config.mainSeqFail. With no config, no matching entry or an unknown value, usingNetwork
     * stays empty and the last branch opens the next screen at once.
     */
    public static void loadInterstitial(Activity activity, Intent intent, String network) {
        InterstitialLoader.activity = activity;
        InterstitialLoader.intent = intent;
        String usingNetwork = "";

        // Entries look like "placement-network"; pick the network configured for this placement.
        if (InterstitialAds.config != null) {
            applovinAdUnit = AdManager.nextCommaPart(InterstitialAds.config.appLovinInterstitialId);
            googleAdUnit = AdManager.nextDollarPart(InterstitialAds.config.googleInterstitialId);
            if (InterstitialAds.config.mainSeqFail != null) {
                String listMain = InterstitialAds.config.mainSeqFail;

                if (listMain != null) {
                    String[] allMain = listMain.split(",");

                    if (allMain != null) {
                        for (int i = 0; i < allMain.length; i++) {
                            String m = allMain[i];

                            // Blank and one-character entries are skipped. Example: mainSeqFail
                            // "splash-google, home-applovin" with network "Home" splits "
                            // home-applovin" into " home" and "applovin"; the trimmed, lowercased
                            // key equals "home", so usingNetwork becomes "applovin". Only the text
                            // between the first and second dash is used.
                            if (m != null && m.trim().length() > 1) {

                                String[] mainInfo = m.split("-");

                                if (mainInfo != null && mainInfo.length > 1) {
                                    String mainKey = mainInfo[0];
                                    String mainGot = mainInfo[1];
                                    if (mainKey.toLowerCase().trim().toLowerCase().equals(network.toLowerCase().trim())) {
                                        if (mainGot == null) {
                                            break;
                                        }
                                        usingNetwork = mainGot.toLowerCase().trim();
                                        // The first matching entry wins; later entries with the
                                        // same key are ignored.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (usingNetwork != null) {

            // Google is matched with contains, so any value holding "google" takes this branch,
            // while AppLovin and Unity need an exact match.
            if (usingNetwork.contains(AdNetwork.google.name())) {
                if (googleAdUnit == null || googleAdUnit.trim().length() <= 0) {
                    AdManager.dismissWaitDialog();
                    InterstitialAds.startActivityAndFinish(activity, intent);
                } else {
                    // adShowing is reset and any earlier timer cancelled before a new one, built
                    // with 30000 and 1000, is stored in AdManager.waitTimer; GoogleLoadCallback
                    // gets the same activity and intent to carry the flow on.
                    AdManager.adShowing = false;
                    AdManager.cancelWaitTimer();
                    AdManager.waitTimer = new DelayedAdTimer(30000, 1000, activity, intent).start();

                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(activity, googleAdUnit, adRequest,
                            new GoogleLoadCallback(activity, intent)
                    );
                }

            } else if (usingNetwork.equals(AdNetwork.applovin.name())) {
                if (applovinAdUnit != null) {

                    Log.e("-->", "loadPreloadApplovin:MainFail 11" + applovinAdUnit.trim());

                    if (applovinAdUnit.trim().length() > 0) {
                        AdManager.adShowing = false;
                        AdManager.cancelWaitTimer();
                        AdManager.waitTimer = new FallbackAdTimer(30000, 1000, activity, intent).start();
                        // The listener is attached before loadAd so that no load callback is
                        // missed; it receives the ad instance together with the activity and
                        // intent.
                        final MaxInterstitialAd interstitialAd = new MaxInterstitialAd(applovinAdUnit, activity);
                        interstitialAd.setListener(new ApplovinShowListener(interstitialAd, activity, intent));
                        interstitialAd.loadAd();
                    } else {
                        AdManager.dismissWaitDialog();
                        InterstitialAds.startActivityAndFinish(activity, intent);
                    }
                }
            } else if (usingNetwork.equals(AdNetwork.unity.name())) {
                // The Unity placement is config.unityInterstitialId. If it is blank, the ad is skipped and the next
                // screen opens.
                if (InterstitialAds.config.unityInterstitialId == null || InterstitialAds.config.unityInterstitialId.trim().length() <= 0) {
                    InterstitialAds.startActivityAndFinish(activity, intent);
                } else {
                    AdManager.unityLoadPending = true;
                    if (InterstitialAds.config.unityInterstitialId == null || InterstitialAds.config.unityInterstitialId.trim().length() <= 0) {
                        InterstitialAds.startActivityAndFinish(activity, intent);
                    } else {
                        // Only the Unity branch shows the wait dialog itself before loading.
                        AdManager.showWaitDialog(activity);
                        AdManager.adShowing = false;
                        AdManager.cancelWaitTimer();
                        // A load is only issued once the SDK is initialized. Otherwise
                        // initialization is started and its listener handles what follows; the
                        // timer moves on if neither answers.
                        AdManager.waitTimer = new ConditionalAdTimer(30000, 1000, activity, intent).start();
                        if (UnityAds.isInitialized()) {
                            UnityAds.load(InterstitialAds.config.unityInterstitialId, new UnityLoadListenerSimple(activity, intent));
                        } else {
                            // Initialization uses config.unityGameId with test mode off (the false
                            // argument).
                            UnityAds.initialize(activity, InterstitialAds.config.unityGameId, false, new UnityInitListenerSimple(activity, intent));
                        }
                    }
                }
            } else {
                // Unrecognised values, the empty default among them, dismiss the dialog, stop the
                // timer and open the next screen.
                AdManager.dismissWaitDialog();
                AdManager.cancelWaitTimer();
                InterstitialAds.startActivityAndFinish(activity, intent);
            }


        } else {
            AdManager.dismissWaitDialog();
            AdManager.cancelWaitTimer();
            InterstitialAds.startActivityAndFinish(activity, intent);
        }
    }
    /**
     * Shared Unity show callback; each path forward uses the static activity and intent from the
     * last loadInterstitial call, and a show failure moves on immediately.
     */
    public static IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            InterstitialAds.startActivityAndFinish(activity, intent);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {

        }

        @Override
        public void onUnityAdsShowClick(String placementId) {

        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // For the configured interstitial placement any completion state moves on; for other
            // placements only SKIPPED or COMPLETED do. config must be non-null when this runs.
            if (placementId.equals(InterstitialAds.config.unityInterstitialId)) {
                InterstitialAds.startActivityAndFinish(activity, intent);
            } else {
                if (state.name().equals("SKIPPED") || state.name().equals("COMPLETED")) {
                    InterstitialAds.startActivityAndFinish(activity, intent);
                }
            }
        }
    };
}
