/*
 * Robolectric tests of the splash screen in four cases: online, offline, a failed or empty config
 * download, and the preload setting turned on. Online, the downloaded config is parsed into
 * InterstitialAds.config, the ad counters are reset and an app-open ad is requested with the
 * configured id. serve() starts a local HttpServer for a custom config body and records it in
 * servers so that stopServers() shuts it down after each test. launch() points the ads.config.url
 * system property at a given address only while the splash is built, then waits for the download
 * task to end.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Splash_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Start_Activity_English_Nepali_Translate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdState;
import app.ads.InterstitialAds;
import app.ads.PreloadAdLoader;
import app.ads.config.AdConfig;

/** The splash at start-up: online, offline, with a failed or empty download and with the preload on. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Counter keys in the "my_pref_av" preferences that an online launch must reset to 0.
     */
    static final String[] COUNTERS = {"ADVANCE_FULL_AD_POSITION", "FULLSCREEN_AD_PRIORITY", "FULLSCREEN_AD_POSITION",
            "REWARD_AD_POSITION", "NATIVE_AD_POSITION", "BANNER_AD_POSITION"};

    /** Config servers of this test's own, stopped after each test. */
    static final List<HttpServer> servers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    @After
    public void stopServers() {
        // stop(0) does not wait for open exchanges; the list is cleared so later tests start with
        // none.
        servers.forEach(server -> server.stop(0));
        servers.clear();
    }

    @Test
    public void onlineLaunchLoadsConfigResetsCountersAndRequestsAppOpenAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("my_pref_av", 0);
        // Setting every counter to 2 first makes the reset to 0 visible; commit() writes
        // synchronously.
        for (String key : COUNTERS) {
            prefs.edit().putInt(key, 2).commit();
        }
        // Set on MobileAds before the splash is built, so the ad requests made during launch see
        // it.
        MobileAds.fill = true;
        Splash_Activity_English_Nepali_Translate splash = Robolectric.buildActivity(Splash_Activity_English_Nepali_Translate.class).setup().get();
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return splash.isFinishing();
        });

        AdConfig c = InterstitialAds.config;
        assertEquals(3, c.priority);
        assertTrue(c.showNative);
        // Joining several fields with "|" checks them in one assertion, and a mismatch prints the
        // whole line.
        assertEquals("google,applovin,unity|google-applovin,applovin-unity,unity-google|0|1|google,applovin|google-applovin,applovin-google",
                String.join("|", c.mainSeq, c.mainSeqFail, c.loadPreload, c.tipsScreen, c.nativeSeq, c.nativeSeqFail));
        assertEquals("test-google-interstitial-1$test-google-interstitial-2|test-google-native-1$test-google-native-2"
                        + "|test-google-reward-1$test-google-reward-2|1234567|Interstitial_Android|Rewarded_Android"
                        + "|test-applovin-interstitial-1,test-applovin-interstitial-2|test-applovin-native-1,test-applovin-native-2",
                String.join("|", c.googleInterstitialId, c.googleNativeId, c.googleRewardId, c.unityGameId,
                        c.unityInterstitialId, c.unityRewardedId, c.appLovinInterstitialId, c.applovinNativeTemplateId));
        for (String key : COUNTERS) {
            // A default of -1 makes a missing key fail instead of passing as 0.
            assertEquals(key, 0, prefs.getInt(key, -1));
        }
        assertEquals("test-google-appopen-1", c.googleAppOpenId);
        // The app-open ad was requested with the id taken from the config.
        assertEquals(c.googleAppOpenId, AdState.splashAd.adUnitId);
    }

    @Test
    public void offlineSplashShowsNoInternetDialogWhoseExitClosesTheApp() throws Exception {
        TestSupport.offline();
        Splash_Activity_English_Nepali_Translate splash = Robolectric.buildActivity(Splash_Activity_English_Nepali_Translate.class).setup().get();
        // After 3 seconds of main-looper time offline nothing has been started and the no-internet
        // dialog is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(TestSupport.nextStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's exit button finishes the splash, closing the app.
        dialog.findViewById(R.id.mExit).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedOrEmptyDownloadMovesOnToStartWithoutAds() throws Exception {
        String url = System.getProperty("ads.config.url");
        // Two failing configs are tried in turn: the usual address with a file name that does not
        // exist, and a local server that returns an empty body.
        for (String config : new String[]{url.replace("AdsResponse.txt", "missing.txt"), serve("")}) {
            // Cleared on each pass so the second case cannot pass on a config left by the first.
            InterstitialAds.config = null; // a first launch: no config loaded yet
            Splash_Activity_English_Nepali_Translate splash = launch(config);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(splash.isFinishing());
            // Neither a failed nor an empty download sets a config.
            assertNull(InterstitialAds.config);
            Intent next = TestSupport.nextStarted();
            assertEquals(Start_Activity_English_Nepali_Translate.class.getName(), next.getComponent().getClassName());
            Activity start = Robolectric.buildActivity(Start_Activity_English_Nepali_Translate.class, next).setup().get();
            // Without a config, Start hides its native ad banner.
            assertEquals(View.GONE, start.findViewById(R.id.adNativeBanner).getVisibility());
        }
    }

    @Test
    public void loadPreloadOneStartsThePreloadAtTheSplash() throws Exception {
        // Read relative to the working directory. The replace matches that exact spacing; if the
        // file's text differs, the body is served unchanged.
        String json = new String(Files.readAllBytes(Paths.get("stubs/AdsResponse.txt")), StandardCharsets.UTF_8);
        MobileAds.fill = true;
        launch(serve(json.replace("\"LoadPreload\": \"0\"", "\"LoadPreload\": \"1\"")));
        // MainSeq starts with google, so the preload loads a Google interstitial.
        TestSupport.waitFor(() -> PreloadAdLoader.googleAd != null);
    }

    /** Serves body as the config from a server of this test's own on 127.0.0.1; returns its URL. */
    static String serve(String body) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Port 0 asks the system for any free port, and a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so the "/config" path returned below is served too.
        server.createContext("/", exchange -> {
            // A length of -1 tells HttpServer there is no body, since 0 would mean a chunked body
            // of unknown length; writing zero bytes afterwards sends nothing.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        servers.add(server);
        // Uses the port that was actually bound.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    /** Launches the splash with the config taken from url, and waits for its download to end. */
    static Splash_Activity_English_Nepali_Translate launch(String url) throws Exception {
        // The previous value is restored in finally, even if building the splash throws.
        String saved = System.getProperty("ads.config.url");
        System.setProperty("ads.config.url", url);
        try {
            // The splash starts its download during setup(), while the property still holds url,
            // so restoring it right after does not affect this launch.
            Splash_Activity_English_Nepali_Translate splash = Robolectric.buildActivity(Splash_Activity_English_Nepali_Translate.class).setup().get();
            // The serial executor runs this after the config task has finished and posted its result.
            AtomicBoolean taskDone = new AtomicBoolean();
            AsyncTask.SERIAL_EXECUTOR.execute(() -> taskDone.set(true));
            // Blocks until the serial executor reaches the flag; results the task posted to the
            // main looper still need the caller to idle it.
            TestSupport.waitFor(taskDone::get);
            return splash;
        } finally {
            System.setProperty("ads.config.url", saved);
        }
    }
}
