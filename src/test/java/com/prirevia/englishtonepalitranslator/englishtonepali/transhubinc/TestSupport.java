package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.ads.UnityAds;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.ads.AdState;
import app.ads.InterstitialAds;
import app.ads.PreloadAdLoader;
import app.ads.config.AdConfig;
import app.ads2.AdManager;
import server.StubServer;
import session.search.SearchState;

/**
 * Shared test set-up: the stand-in servers on 127.0.0.1, a clean slate of the app's static state
 * with an empty ad config,
 * and a way to wait for work that runs on real background threads.
 */
public final class TestSupport {
    /**
     * Started on the first setUp and then shared by every later test.
     */
    public static HttpServer server;

    /** Starts the stand-in servers once and points the app's URL settings at them; clears statics. */
    public static void setUp() throws Exception {
        // Only the first call starts the server and sets the URL properties. Later calls just
        // reset the static fields below.
        if (server == null) {
            server = StubServer.start(0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Tests that point these properties elsewhere must put them back, because later tests
            // read them.
            System.setProperty("ads.config.url", base + "/config/AdsResponse.txt");
            System.setProperty("translate.url", base);
        }
        // Every test starts from the empty config. Tests that need ads fill in fields, and
        // SplashTest sets it to null for a first launch.
        InterstitialAds.config = config();
        // Reset here, so no test depends on what an earlier one left in these fields.
        AdManager.waitDialog = null;
        AdManager.waitTimer = null;
        AdManager.adShowing = false;
        AdManager.unityLoadPending = false;
        AdManager.commaIndex = 0;
        AdManager.dollarIndex = 0;
        AdManager.applovinNativeIndex = 0;
        AdState.splashAd = null;
        AdState.isShowing = false;
        PreloadAdLoader.googleAd = null;
        PreloadAdLoader.applovinAd = null;
        PreloadAdLoader.unityLoaded = false;
        SearchState.pendingWord = null;
        SearchState.hasPendingWord = false;
        SearchState.lastSearchedWord = null;
        // No ad network fills by default. Tests that expect an ad turn fill on themselves.
        MobileAds.fill = false;
        AppLovinSdk.fill = false;
        UnityAds.fill = false;
        UnityAds.initialized = false;
        UnityAds.loaded.clear();
    }

    /**
     * A config as the splash leaves it for a server that sends every key empty: no full-screen ad
     * (priority 0), no native ad. Tests change the fields they need.
     */
    public static AdConfig config() {
        AdConfig config = new AdConfig();
        config.mainSeq = config.mainSeqFail = config.loadPreload = config.tipsScreen = "";
        config.nativeSeq = config.nativeSeqFail = config.googleInterstitialId = config.googleNativeId = "";
        config.googleAppOpenId = config.googleRewardId = config.unityGameId = config.unityInterstitialId = "";
        config.unityRewardedId = config.appLovinInterstitialId = config.applovinNativeTemplateId = "";
        return config;
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, because idle() does not advance the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs tasks due now on the main looper, so results posted from background threads
            // arrive before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 15 s");
            }
            // Gives real background threads time to work between passes.
            Thread.sleep(20);
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        // Each call removes the intent it returns. Tests call it to drop an intent they do not
        // check.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app reads as being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
