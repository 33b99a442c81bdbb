/*
 * Decides on each screen change whether an interstitial ad comes first, and from which network,
 * then opens the next screen. A counter in the "my_pref_av" preferences allows one ad per
 * config.priority calls, and a stored position picks a network from the comma-separated
 * config.mainSeq. With config.loadPreload "1", the ad held by PreloadAdLoader is shown, and its
 * activity and nextIntent let the close callbacks open the screen afterwards. Otherwise an ad is
 * loaded on demand behind a wait dialog and AdManager.waitTimer, with UnityShowState and the load
 * listeners carrying the flow. Skipped ads go straight to startActivityAndFinish.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.ads.config.AdConfig;
import app.ads2.AdManager;
import app.ads2.AdNetwork;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

public class InterstitialAds {

    /**
     * Shows a full-screen ad only on every config.priority-th call, then opens the intent. With
     * interval 3, the stored counter goes 1, 2, then 3 shows an ad and resets to 0. A null config
     * or an interval of 0 or less never shows an ad and goes straight to the intent.
     */
    public static void showFullScreenAd(Activity activity, Intent intent) {
        // Stays false unless the counter reaches config.priority below; false opens the intent at
        // the end without an ad.
        boolean suceess = false;

        String name = "FULLSCREEN_AD_PRIORITY";

        if (config !=null && config.priority>0) {
            SharedPreferences sharedPref = activity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE);
            // Reads the stored count, 0 on first use, and adds one for this call.
            int counter = sharedPref.getInt(name, 0);
            counter++;
            if (counter == config.priority) {
                counter = 0;
                suceess = true;
            } else if (counter > config.priority) {
                counter = 0;
            }
            // Saved on every call, whether or not an ad follows, so the next call continues the
            // count.
            AdManager.saveIntPref(activity, name, counter);

        }


        if (suceess) {

            // A null or whitespace-only mainSeq names no network, so the intent opens without an
            // ad.
            if (config != null && config.mainSeq != null && config.mainSeq.trim().length()>0){
                String lPriority = "";
                // loadPreload must be non-null here, or this throws NullPointerException.
                if (config.loadPreload.equals("1")) {
                    // Stored first so ApplovinListener and FullScreenCallback can open this intent
                    // once the preloaded ad closes.
                    PreloadAdLoader.activity = activity;
                    PreloadAdLoader.nextIntent = intent;


                    String adPriority="";
                        if (config != null && config.mainSeq != null) {
                            adPriority = config.mainSeq.toLowerCase();
                            if (adPriority != null && !adPriority.equals("")) {

                                // Example: mainSeq "Google, Unity" splits into "google" and "
                                // unity", each trimmed when picked; a stored position of 1 gives
                                // "unity", and 2 or more falls back to "google".
                                String[] fullPriorities = adPriority.split(",");
                                if (fullPriorities != null && fullPriorities.length > 0) {
                                    int k = 0;
                                    SharedPreferences sharPre = activity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE);
                                    String name1 = "SHOW_ADVANCE_LOAD_FULL_AD_POSITION";
                                    // This mode only reads SHOW_ADVANCE_LOAD_FULL_AD_POSITION;
                                    // nothing in this method moves it forward.
                                    k = sharPre.getInt(name1, 0);

                                    if (k < fullPriorities.length) {
                                        lPriority = fullPriorities[k].toLowerCase().trim();
                                    } else {
                                        lPriority = fullPriorities[0].toLowerCase().trim();
                                    }
                                }
                            }

                        }


                    // AdNetwork.google.name() is the constant's own spelling, "google", so it
                    // matches the lowercased entry; names matching no branch reach the last else.
                    if (lPriority.equals(AdNetwork.google.name())) {


                        // A ready preloaded ad is shown; a FullScreenCallback set by
                        // PreloadCallback then clears googleAd, preloads and opens the intent.
                        if (PreloadAdLoader.googleAd != null) {
                            PreloadAdLoader.googleAd.show(activity);

                        } else {
                            // No ad ready: behind the wait dialog a new preload starts, and
                            // InterstitialLoader loads this network for this activity and intent.
                            AdManager.showWaitDialog(activity);
                            AdManager.cancelWaitTimer();
                            PreloadAdLoader.preloadAd(activity);
                            InterstitialLoader.loadInterstitial(activity, intent, lPriority);

                        }

                    } else if (lPriority.equals(AdNetwork.applovin.name())) {
                        // No ad, or one that is not ready, leads to loading; a ready ad is shown
                        // directly.
                        if (PreloadAdLoader.applovinAd == null || !PreloadAdLoader.applovinAd.isReady()) {
                            AdManager.showWaitDialog(activity);
                            AdManager.cancelWaitTimer();
                            PreloadAdLoader.preloadAd(activity);
                            InterstitialLoader.loadInterstitial(activity, intent, lPriority);

                        } else {
                            PreloadAdLoader.applovinAd.showAd();
                        }
                    } else if (lPriority.equals(AdNetwork.unity.name())) {
                        // unityLoaded is set once a load has finished and cleared when the ad is
                        // shown; a failed show still opens the screen.
                        if (PreloadAdLoader.unityLoaded) {
                            UnityAds.show(activity, InterstitialAds.config.unityInterstitialId, PreloadAdLoader.unityShowListener);
                        } else {
                            AdManager.showWaitDialog(activity);
                            AdManager.cancelWaitTimer();
                            PreloadAdLoader.preloadAd(activity);
                            InterstitialLoader.loadInterstitial(activity, intent, lPriority);

                        }
                    } else {
                        // An unrecognised network name still refreshes the preloads, then opens
                        // the intent without an ad.
                        PreloadAdLoader.preloadAd(activity);
                        startActivityAndFinish(activity, intent);
                    }

                }

                else {
                    // Ad unit ids from AdManager.nextCommaPart and nextDollarPart are kept with
                    // the activity and intent in UnityShowState.
                    UnityShowState.applovinAdUnitId = AdManager.nextCommaPart(config.appLovinInterstitialId);
                    UnityShowState.googleAdUnitId = AdManager.nextDollarPart(config.googleInterstitialId);
                    UnityShowState.activity = activity;
                    UnityShowState.intent = intent;


                    if (config != null && config.mainSeq != null) {
                        String adPriority = config.mainSeq.toLowerCase();
                        if (adPriority != null && !adPriority.equals("")) {

                            String[] fullPriorities = adPriority.split(",");
                            if (fullPriorities != null && fullPriorities.length > 0) {
                                int k = 0;
                                SharedPreferences sharPre = activity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE);
                                // This position advances per ad. With three entries, stored 0, 1
                                // and 2 pick those entries and save 1, 2 and 3; stored 3 is out of
                                // range, so it picks entry 0 and saves 1.
                                String name1 = "FULLSCREEN_AD_POSITION";
                                k = sharPre.getInt(name1, 0);

                                if (k < fullPriorities.length) {
                                    lPriority = fullPriorities[k].toLowerCase().trim();
                                    k++;
                                    AdManager.saveIntPref(activity, name1, k);
                                } else {
                                    lPriority = fullPriorities[0].toLowerCase().trim();
                                    AdManager.saveIntPref(activity, name1, 1);
                                }
                            }
                        }
                    }

                    // Uses contains where the other branches use equals, so any entry holding
                    // "google", such as "google2", takes this branch.
                    if (lPriority.contains(AdNetwork.google.name())) {
                        if (UnityShowState.googleAdUnitId != null) {
                            AdManager.showWaitDialog(activity);
                            AdManager.adShowing = false;
                            // Any earlier wait timer is cancelled before a ShowAdTimer with
                            // 30000L, 1000L, this activity and intent is stored in
                            // AdManager.waitTimer.
                            AdManager.cancelWaitTimer();
                            AdManager.waitTimer = new ShowAdTimer(30000L, 1000L, activity, intent).start();
                            final AdRequest adRequest = new AdRequest.Builder().build();
                            InterstitialAd.load(activity, UnityShowState.googleAdUnitId, adRequest, new GoogleLoadShowCallback(activity, intent, lPriority));
                        } else {
                            startActivityAndFinish(activity, intent);

                        }





                    } else if (lPriority.equals(AdNetwork.applovin.name())) {
                        // With no AppLovin id, the ad is skipped and the intent is started at
                        // once, as on the Google path above.
                        if (UnityShowState.applovinAdUnitId != null) {
                            Log.e("-->", "loadPreloadApplovin:Dialog " + "11" +
                                    UnityShowState.applovinAdUnitId.trim());
                            AdManager.showWaitDialog(activity);
                            AdManager.adShowing = false;
                            AdManager.cancelWaitTimer();
                            // This branch starts a RetryAdTimer rather than the ShowAdTimer of the
                            // Google branch, with the same 30000L and 1000L.
                            AdManager.waitTimer = new RetryAdTimer(30000L, 1000L, activity, intent).start();
                            final MaxInterstitialAd appLovinInterstitialAd = new MaxInterstitialAd(UnityShowState.applovinAdUnitId, activity);
                            // Set before loadAd so the load callbacks reach ApplovinLoadListener.
                            appLovinInterstitialAd.setListener(new ApplovinLoadListener(appLovinInterstitialAd, activity, intent, lPriority));
                            appLovinInterstitialAd.loadAd();
                        } else {
                            startActivityAndFinish(activity, intent);
                        }

                    } else if (lPriority.equals(AdNetwork.unity.name())) {
                        // Needs both a Unity placement id and a game id; unityLoadPending is
                        // raised once the placement id exists, before the game id is checked.
                        if (config.unityInterstitialId != null && config.unityInterstitialId.trim().length()>0) {
                            AdManager.unityLoadPending = true;
                            if (config.unityGameId != null && config.unityGameId.trim().length()>0) {
                                AdManager.showWaitDialog(UnityShowState.activity);
                                AdManager.adShowing = false;
                                AdManager.cancelWaitTimer();
                                // The load waits for initialization; the init listener is expected
                                // to continue the flow, and the timer moves on if it fails.
                                AdManager.waitTimer = new StaticAdTimer(30000L, 1000L).start();
                                if (UnityAds.isInitialized()) {
                                    UnityAds.load(config.unityInterstitialId, new UnityMainLoadListener(activity, intent, lPriority));
                                } else {
                                    UnityAds.initialize(activity, config.unityGameId, false, new UnityMainInitListener(activity, intent, lPriority));
                                }
                            }  else{
                                startActivityAndFinish(UnityShowState.activity, UnityShowState.intent);
                            }
                        } else{
                            startActivityAndFinish(activity, intent);
                        }

                    } else {
                        startActivityAndFinish(activity, intent);
                    }

                }


            } else {
                startActivityAndFinish(activity, intent);
            }
        } else{

            startActivityAndFinish(activity, intent);
        }
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; no active
     * network gives false.
     */
    public static boolean isNetworkConnected(Activity con) {

            ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }
            return false;
    }

    /**
     * A null intent does nothing. The current activity finishes only if the intent's boolean extra
     * FINISHSCREEN is true, and only after the new activity starts.
     */
    public static void startActivityAndFinish(final Activity activity, final Intent intent) {
        if (intent != null) {
            activity.startActivity(intent);
            if (intent.getBooleanExtra("FINISHSCREEN", false)) {
                activity.finish();
            }
        }
    }

    /**
     * Read by showFullScreenAd and by UnityInitListener for the Unity placement id; while null,
     * showFullScreenAd opens the intent without an ad.
     */
    public static AdConfig config;
}
