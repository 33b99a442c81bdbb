/*
 * Drives real screens under Robolectric through the ad flows: full-screen ads on the tips Next
 * button, the native slot, and the app-open ad around going to the background. Each test edits the
 * shared config c after TestSupport.setUp. The static fill flags on MobileAds, AppLovinSdk and
 * UnityAds decide whether each network returns an ad. Screen starts are read back one at a time
 * from TestSupport.nextStarted. The main looper is idled by hand, so a test can check state both
 * before and after the queued ad callbacks run.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Splash_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.TipsScreen_1_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.TipsScreen_2_English_Nepali_Translate;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.AdState;
import app.ads.FallbackAdTimer;
import app.ads.GoogleDismissCallback;
import app.ads.GoogleLoadShowCallback;
import app.ads.InterstitialAds;
import app.ads.PreloadAdLoader;
import app.ads.config.AdConfig;
import app.ads2.AdManager;

/** Full-screen ads on screen changes, the native slot, the app-open ad, through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * This is the same object as InterstitialAds.config, so edits here reach the ad code directly.
     */
    AdConfig c;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // Every test starts with google as the ad order and unit ids set for each network;
        // priority, fill and fallback orders are left to each test.
        c = InterstitialAds.config;
        c.mainSeq = "google";
        c.googleInterstitialId = "g1$g2";
        c.appLovinInterstitialId = "a1,a2";
        c.googleNativeId = "n1";
        c.applovinNativeTemplateId = "t1";
    }

    static <T extends Activity> T screen(Class<T> type) {
        // setup() takes the activity through create, start and resume, so its views and ad loads
        // are in place on return.
        return Robolectric.buildActivity(type).setup().get();
    }

    static void next(Activity tips) {
        tips.findViewById(R.id.mNext).performClick();
    }

    static void idle() {
        // Runs every task queued on the main looper, which is where the ad callbacks and the
        // screen starts that follow them are posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean waiting() {
        // True only while the wait dialog exists and is on screen; a dismissed dialog counts as
        // not waiting.
        return AdManager.waitDialog != null && AdManager.waitDialog.isShowing();
    }

    static void assertOpenedTips2() {
        // Consumes the next recorded start, so a later assertNull on nextStarted proves there was
        // only one.
        Intent started = TestSupport.nextStarted();
        assertNotNull("no screen opened", started);
        assertEquals(TipsScreen_2_English_Nepali_Translate.class.getName(), started.getComponent().getClassName());
    }

    static FrameLayout slot(Activity a) {
        return a.findViewById(R.id.adNativeBanner);
    }

    @Test
    public void nextOnTipsShowsGoogleAdBehindWaitDialogThenOpensTipsTwo() {
        c.priority = 1;
        MobileAds.fill = true;
        Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
        next(tips);
        // With an ad to load, the click shows the wait dialog and holds back the screen start
        // until the queued load callback runs on idle.
        assertTrue(waiting());
        assertNull(TestSupport.nextStarted());
        idle();
        assertOpenedTips2();
        assertFalse(waiting());
        // the 30 s timer was cancelled by the ad: it opens nothing a second time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void intervalCounterShowsAdOnEveryPriorityThClickOnly() {
        c.priority = 2;
        Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
        boolean[] adPath = new boolean[4];
        // With priority 2 the ad path is taken on clicks 2 and 4 only, so the flags end as false,
        // true, false, true; every click still opens the next screen.
        for (int i = 0; i < 4; i++) {
            next(tips);
            adPath[i] = waiting();
            if (adPath[i]) {
                assertNull(TestSupport.nextStarted());
                idle(); // no fill, no fallback: the screen opens anyway
                assertFalse(waiting());
            }
            assertOpenedTips2();
        }
        assertFalse(adPath[0]);
        assertTrue(adPath[1]);
        assertFalse(adPath[2]);
        assertTrue(adPath[3]);

        // Priority 0 and a missing config both skip the ad path: no wait dialog appears and the
        // screen opens straight away.
        c.priority = 0;
        next(tips);
        assertFalse(waiting());
        assertOpenedTips2();
        InterstitialAds.config = null;
        next(tips);
        assertFalse(waiting());
        assertOpenedTips2();
    }

    @Test
    public void failingGoogleFallsBackToAppLovinByMainSeqFail() {
        c.priority = 1;
        // MobileAds.fill is not set here, so Google returns no ad and the network after the dash
        // is tried next.
        c.mainSeqFail = "google-applovin";
        AppLovinSdk.fill = true;
        Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
        next(tips);
        // runs after Google's "no fill" and before AppLovin's answer
        boolean[] midway = new boolean[3];
        // The runnable is queued behind the tasks the click already posted, so it sees the state
        // between the two networks. The results go into an array because the lambda cannot assign
        // locals. They are asserted after idle so that a failure is not thrown inside the looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            midway[0] = TestSupport.nextStarted() == null;
            midway[1] = waiting();
            midway[2] = AdManager.waitTimer instanceof FallbackAdTimer; // AppLovin fallback's 30 s timer
        });
        idle();
        assertTrue("opened before the fallback network answered", midway[0]);
        assertTrue(midway[1]);
        assertTrue(midway[2]);
        assertOpenedTips2();
        assertFalse(waiting());
        // No second opening after 30 s means the fallback's timer was cancelled when its ad
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void preloadPathLoadsOnDemandFirstThenShowsThePreloadedAd() {
        c.priority = 1;
        c.loadPreload = "1";
        c.mainSeqFail = "google-google";
        MobileAds.fill = true;
        Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
        next(tips); // nothing preloaded yet: wait dialog, on-demand load, and a preload for next time
        assertTrue(waiting());
        assertNull(TestSupport.nextStarted());
        idle();
        assertOpenedTips2();
        InterstitialAd preloaded = PreloadAdLoader.googleAd;
        assertNotNull(preloaded);

        next(tips); // the preloaded ad shows at once, then the next one is preloaded
        assertFalse(waiting());
        assertOpenedTips2();
        // The preloaded ad is taken at show time, so the slot stays empty until the queued preload
        // for the next turn completes on idle.
        assertNull(PreloadAdLoader.googleAd);
        idle();
        assertNotNull(PreloadAdLoader.googleAd);
        assertNotSame(preloaded, PreloadAdLoader.googleAd);
    }

    @Test
    public void preloadPathOpensTheScreenOnEveryTurnOfTheAdOrder() {
        c.priority = 1;
        c.loadPreload = "1";
        c.mainSeq = "google,applovin,unity";
        c.mainSeqFail = "applovin-unity"; // tap 3 shows Unity on demand
        c.unityGameId = "game";
        c.unityInterstitialId = "u1";
        MobileAds.fill = true;
        UnityAds.fill = true;
        Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
        for (int tap = 1; tap <= 4; tap++) { // tap 4: Unity's turn, its preloaded placement already shown
            next(tips);
            idle();
            // Every turn must end with the screen opened and no wait dialog left, whichever
            // network's turn it is.
            assertOpenedTips2();
            assertFalse(waiting());
        }
    }

    @Test
    public void anAdThatFailsToShowStillOpensTheScreenAndAPreloadedOneIsReplaced() {
        c.priority = 1;
        c.loadPreload = "1";
        c.mainSeq = "google,applovin";
        MobileAds.fill = true;
        AppLovinSdk.fill = true;
        Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
        AdError error = new AdError(0, "Ad failed to show", "test");
        next(tips); // Google's turn: on demand, and a Google ad preloaded for later
        idle();
        assertOpenedTips2();
        InterstitialAd google = PreloadAdLoader.googleAd;
        google.callback.onAdFailedToShowFullScreenContent(error); // the SDK's answer to a show that fails
        // The screen opens on the failed show itself, before any idle; the replacement preload
        // arrives only after idle.
        assertOpenedTips2();
        idle();
        assertNotSame(google, PreloadAdLoader.googleAd);

        next(tips); // AppLovin's turn: on demand, and an AppLovin ad preloaded for later
        idle();
        assertOpenedTips2();
        MaxInterstitialAd appLovin = PreloadAdLoader.applovinAd;
        // AppLovin's display failure opens the screen and replaces the held ad without needing an
        // idle.
        appLovin.listener.onAdDisplayFailed(appLovin.ad, new MaxError(MaxError.AD_NOT_READY, "Ad failed to display"));
        assertOpenedTips2();
        assertNotSame(appLovin, PreloadAdLoader.applovinAd);

        // a Google ad loaded on demand behind the wait dialog
        AdManager.showWaitDialog(tips);
        Intent intent = new Intent(tips, TipsScreen_2_English_Nepali_Translate.class);
        // The on-demand callbacks are built by hand to check that a failed show on that path also
        // closes the wait dialog it left open.
        new GoogleDismissCallback(new GoogleLoadShowCallback(tips, intent, "google")).onAdFailedToShowFullScreenContent(error);
        assertFalse(waiting());
        assertOpenedTips2();
    }

    @Test
    public void aUnityFallbackThatFailsAfterItsTimerMovedOnOpensTheScreenOnce() {
        c.priority = 1;
        c.mainSeq = "unity";
        c.mainSeqFail = "unity-unity";
        c.unityGameId = "game";
        c.unityInterstitialId = "u1";
        UnityAds.initialized = true;
        Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
        next(tips);
        // after the first "no fill", before the fallback's: its 30 s timer runs out first
        new Handler(Looper.getMainLooper()).post(() -> AdManager.waitTimer.onFinish());
        idle();
        assertOpenedTips2();
        // Nothing further after idle means the later fallback failure did not open the screen a
        // second time.
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void nativeSlotHoldsTheLoadedAdInBigAndSmallLayout() {
        c.showNative = true;
        c.nativeSeq = "google";
        MobileAds.fill = true;
        // Tips and Home both load into the adNativeBanner slot; after idle each slot holds exactly
        // one Google native view with the loaded headline.
        Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
        Activity home = screen(HomeActivity_English_Nepali_Translate.class);
        idle();
        for (Activity a : new Activity[]{tips, home}) {
            FrameLayout slot = slot(a);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertEquals(1, slot.getChildCount());
            assertTrue(slot.getChildAt(0) instanceof NativeAdView);
            assertEquals("Test Ad", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        }
        assertNotNull(slot(tips).findViewById(R.id.ad_media)); // native_ad_layout
        assertNull(slot(home).findViewById(R.id.ad_media)); // native_ad_layout_small
    }

    @Test
    public void nativeSlotRotatesByNativeSeqAndFallsBackByNativeSeqFail() {
        c.showNative = true;
        c.nativeSeq = "applovin,google";
        MobileAds.fill = true;
        AppLovinSdk.fill = true;
        // With nativeSeq set to applovin,google, each new screen takes the next entry and wraps
        // around, so three screens give AppLovin, Google, AppLovin.
        Class<?>[] expected = {MaxNativeAdView.class, NativeAdView.class, MaxNativeAdView.class};
        int bigHeight = RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.native_big_height);
        for (Class<?> type : expected) {
            Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
            idle();
            assertTrue(type.isInstance(slot(tips).getChildAt(0)));
            if (type == MaxNativeAdView.class) { // the tips ask for the big ad
                assertEquals(bigHeight, slot(tips).getLayoutParams().height);
            }
        }
        c.nativeSeq = "google";
        c.nativeSeqFail = "google-applovin";
        // With Google filling nothing, nativeSeqFail sends the slot to AppLovin, and the slot
        // stays visible with AppLovin's view.
        MobileAds.fill = false;
        Activity tips = screen(TipsScreen_1_English_Nepali_Translate.class);
        idle();
        assertEquals(View.VISIBLE, slot(tips).getVisibility());
        assertTrue(slot(tips).getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void nativeSlotHiddenWhenOffWhenNothingLoadsAndOffline() {
        Activity off = screen(TipsScreen_1_English_Nepali_Translate.class);
        // showNative is not set in setUp, so the slot is hidden without any load.
        assertEquals(View.GONE, slot(off).getVisibility());

        c.showNative = true;
        c.nativeSeq = "google";
        c.nativeSeqFail = "google-applovin";
        Activity noFill = screen(TipsScreen_1_English_Nepali_Translate.class);
        idle();
        // No fill from either network also hides the slot.
        assertEquals(View.GONE, slot(noFill).getVisibility());

        MobileAds.fill = true;
        // Offline, nothing is added to the slot even with fill on.
        TestSupport.offline();
        Activity offline = screen(TipsScreen_1_English_Nepali_Translate.class);
        idle();
        assertEquals(View.GONE, slot(offline).getVisibility());
        assertEquals(0, slot(offline).getChildCount());
    }

    @Test
    public void appOpenAdFromSplashShowsWhenTheAppComesBackAndIsReloaded() throws Exception {
        // Android creates the manifest's providers before the first screen; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MobileAds.fill = true;
        ActivityController<Splash_Activity_English_Nepali_Translate> splash =
                Robolectric.buildActivity(Splash_Activity_English_Nepali_Translate.class).setup();
        // Waits until the splash's app-open load has stored an ad.
        TestSupport.waitFor(() -> AdState.splashAd != null);
        AppOpenAd first = AdState.splashAd;

        splash.pause().stop(); // to the background: the process stops 700 ms after its last screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // While the app is in the background the stored ad is kept and not shown.
        assertSame(first, AdState.splashAd);
        splash.start(); // back in the foreground: shown and dismissed
        // Coming back shows the stored ad: it is already gone from AdState and no longer showing,
        // so the show and the dismissal both happen within start().
        assertNull(AdState.splashAd);
        assertFalse(AdState.isShowing);
        idle();
        // The reload is queued and lands on idle, giving a new ad for the same app-open unit id
        // from the config.
        assertNotNull("no app-open ad reloaded", AdState.splashAd);
        assertNotSame(first, AdState.splashAd);
        assertEquals(InterstitialAds.config.googleAppOpenId, AdState.splashAd.adUnitId);
    }
}
