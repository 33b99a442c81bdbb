/*
 * Robolectric tests of the tips chain, the start screen with Dexter's permission request, the
 * privacy, settings and home screens, and their online and offline paths. Online, an ad step sits
 * between a tap and the next screen, so next() polls TestSupport.nextStarted() until an intent
 * appears, checks its class and builds that screen. Taps that pass through the ad step are counted
 * in the FULLSCREEN_AD_PRIORITY value of the "my_pref_av" preferences; offline taps skip the step
 * and are not counted. answerPermissions() plays the system's part for the DexterActivity that
 * start_app opens. setUp() clears Dexter's static instance before each test.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.Chat_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HistoryActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.TranslatorActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.VoiceTranslatorActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.MainActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Privacy_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Settings_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Splash_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.Start_Activity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.TipsScreen_1_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.TipsScreen_2_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate.TipsScreen_3_English_Nepali_Translate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.ads.InterstitialAds;

/** The tips, start (with Dexter's permission screen), privacy, settings and home screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The permissions that start_app requests; answerPermissions compares them as a set, so their
     * order does not matter.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    /**
     * The exact text that share sends and that rate opens as a page; assertShare and
     * assertStorePage compare with it exactly.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc";

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null); // no request left over from another test
    }

    /** Builds the next started screen, once the ad step (its loads answer later) has opened it. */
    static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it found. Successive nextStarted()
        // calls give successive intents, which answerPermissions relies on.
        Intent[] started = new Intent[1];
        TestSupport.waitFor(() -> (started[0] = TestSupport.nextStarted()) != null);
        Intent intent = started[0];
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs the new screen through create, start and resume, so its views can be
        // clicked at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void assertShare(Intent chooser) {
        // The share chooser carries the actual SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    static void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    /** Answers Dexter's permission screen (started by the tap before): all granted but the denied ones. */
    static DexterActivity answerPermissions(String... denied) throws InterruptedException {
        // Dexter's screen records the permission request made from it, and that request is read
        // back here.
        DexterActivity dexter = next(DexterActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        // The request also starts the system permission intent; taking it here keeps it from being
        // read as the next screen by a later check.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", TestSupport.nextStarted().getAction()); // the system's dialog
        assertEquals(new HashSet<>(Arrays.asList(PERMISSIONS)), new HashSet<>(Arrays.asList(asked)));
        // int arrays start at 0, which equals PERMISSION_GRANTED, so only denied entries are set.
        // Granted ones are also granted on the application, so later permission checks agree.
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            if (Arrays.asList(denied).contains(asked[i])) {
                results[i] = PackageManager.PERMISSION_DENIED;
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked[i]);
            }
        }
        // The results go straight to Dexter's callback, as the system would deliver them.
        dexter.onRequestPermissionsResult(request.requestCode, asked, results);
        return dexter;
    }

    static Start_Activity_English_Nepali_Translate start() {
        return Robolectric.buildActivity(Start_Activity_English_Nepali_Translate.class).setup().get();
    }

    /** Home as the user reaches it: Start with the permissions already granted. */
    static HomeActivity_English_Nepali_Translate home() throws InterruptedException {
        // With every permission already granted, start_app needs no Dexter round, so next() waits
        // directly for Home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        click(start(), R.id.start_app);
        return next(HomeActivity_English_Nepali_Translate.class);
    }

    /** Runs the launcher activity until it moves on. */
    static void launch() throws InterruptedException {
        // The same wait as in LaunchTest: the main looper advances 500 ms per poll until the
        // splash finishes.
        Splash_Activity_English_Nepali_Translate splash = Robolectric.buildActivity(Splash_Activity_English_Nepali_Translate.class).setup().get();
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return splash.isFinishing();
        });
    }

    @Test
    public void tipsLeadToStartAndAreSkippedOnTheNextLaunch() throws Exception {
        // A first launch walks tips 1, 2 and 3 to Start and stores "Done" under "show" in the
        // "TipsScreeShow" preferences.
        launch();
        click(next(TipsScreen_1_English_Nepali_Translate.class), R.id.mNext);
        click(next(TipsScreen_2_English_Nepali_Translate.class), R.id.mNext);
        click(next(TipsScreen_3_English_Nepali_Translate.class), R.id.mNext);
        next(Start_Activity_English_Nepali_Translate.class);
        assertEquals("Done", RuntimeEnvironment.getApplication().getSharedPreferences("TipsScreeShow", 0).getString("show", ""));

        // The second launch goes straight to Start. The check pins the loaded config's tipsScreen
        // value at "1" for this run.
        launch();
        assertEquals("1", InterstitialAds.config.tipsScreen);
        next(Start_Activity_English_Nepali_Translate.class);
    }

    @Test
    public void offlineTheTipsStartAndPrivacyOpenTheNextScreenWithoutTheAdStep() throws Exception {
        TestSupport.offline();
        InterstitialAds.config.priority = 1; // online, every tap would show an ad
        List<Class<? extends Activity>> path = Arrays.asList(TipsScreen_1_English_Nepali_Translate.class, TipsScreen_2_English_Nepali_Translate.class,
                TipsScreen_3_English_Nepali_Translate.class, Start_Activity_English_Nepali_Translate.class);
        // Three taps move tips 1 to 2, 2 to 3 and 3 to Start. Each next screen is read right after
        // its tap, with no waiting, because offline there is no ad step.
        for (int i = 0; i < 3; i++) {
            click(Robolectric.buildActivity(path.get(i)).setup().get(), R.id.mNext);
            assertEquals(path.get(i + 1).getName(), TestSupport.nextStarted().getComponent().getClassName());
        }
        Start_Activity_English_Nepali_Translate start = start();
        click(start, R.id.mPrivacyApp);
        assertEquals(Privacy_Activity_English_Nepali_Translate.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        click(start, R.id.start_app);
        next(HomeActivity_English_Nepali_Translate.class);
        // No offline tap was counted, so the counter is still 0, which is also the default when
        // the key is absent.
        assertEquals(0, start.getSharedPreferences("my_pref_av", 0).getInt("FULLSCREEN_AD_PRIORITY", 0));
    }

    @Test
    public void startAndBackOpenHomeOnceAllPermissionsAreGrantedAndShareSendsTheLink() throws Exception {
        Start_Activity_English_Nepali_Translate start = start();
        // Share starts its chooser at once, with no ad step or permission round.
        click(start, R.id.mShareApp);
        assertShare(TestSupport.nextStarted());

        // Nothing is granted yet, so start_app goes through Dexter, and answerPermissions() with
        // no arguments grants all three.
        click(start, R.id.start_app);
        DexterActivity dexter = answerPermissions();
        // Dexter must finish before Home is started.
        TestSupport.waitFor(dexter::isFinishing);
        next(HomeActivity_English_Nepali_Translate.class);

        // Back on Start also opens Home once the permissions are granted.
        start.onBackPressed();
        next(HomeActivity_English_Nepali_Translate.class);
    }

    @Test
    public void aDeniedPermissionOpensNothingAndOneDeniedForGoodOpensTheAppSettings() throws Exception {
        Start_Activity_English_Nepali_Translate start = start();
        // With a rationale still due for CAMERA, the denial is an ordinary one: no screen opens.
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        click(start, R.id.start_app);
        DexterActivity dexter = answerPermissions(Manifest.permission.CAMERA);
        TestSupport.waitFor(dexter::isFinishing);
        assertNull(TestSupport.nextStarted());

        // "don't ask again": the system no longer asks, so the app's settings page opens
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        // Withdrawing every grant makes Dexter ask for all three again, which answerPermissions
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS); // all asked again
        click(start, R.id.start_app);
        dexter = answerPermissions(Manifest.permission.CAMERA);
        TestSupport.waitFor(dexter::isFinishing);
        // Without a rationale the denial is treated as permanent, so the app's details page in
        // system settings opens for this package, together with the toast checked below.
        Intent settings = TestSupport.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + start.getPackageName(), settings.getDataString());
        assertEquals("Allow the permissions in Settings to continue", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyShowsThePolicyPage() throws Exception {
        click(start(), R.id.mPrivacyApp);
        WebView web = next(Privacy_Activity_English_Nepali_Translate.class).findViewById(R.id.mLoad);
        // The policy WebView must have loaded the expected address.
        assertEquals("https://app-policy.example/privacy", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void settingsSharesRatesAndGoesBack() throws Exception {
        // home() reaches Home through Start with the permissions granted, and settings is opened
        // from there.
        click(home(), R.id.mSettings);
        Settings_Activity_English_Nepali_Translate settings = next(Settings_Activity_English_Nepali_Translate.class);
        click(settings, R.id.mShare);
        assertShare(TestSupport.nextStarted());
        click(settings, R.id.mRate);
        assertStorePage(TestSupport.nextStarted());
        // Share and rate leave the settings screen open; only the back image finishes it.
        assertFalse(settings.isFinishing());
        click(settings, R.id.imgback);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void homeIconsOpenTheirScreensThroughTheAdStepOnlineAndAtOnceOfflineAndBackAsksToExit() throws Exception {
        HomeActivity_English_Nepali_Translate home = home();
        // Icons and screens are paired by index, so the two arrays must keep the same length and
        // order.
        int[] icons = {R.id.mHistory, R.id.mDictionary, R.id.mSettings, R.id.mAllLanguageTranslatore, R.id.mChatTran, R.id.mVoiceTran};
        Class<?>[] screens = {HistoryActivity_English_Nepali_Translate.class, MainActivity_English_Nepali_Translate.class,
                Settings_Activity_English_Nepali_Translate.class, TranslatorActivity_English_Nepali_Translate.class,
                Chat_Activity_English_Nepali_Translate.class, VoiceTranslatorActivity_English_Nepali_Translate.class};
        InterstitialAds.config.priority = 99; // the ad step counts each tap, showing no ad yet
        for (int i = 0; i < icons.length; i++) {
            click(home, icons[i]);
            assertEquals(screens[i].getName(), TestSupport.nextStarted().getComponent().getClassName());
        }
        // Each of the six online taps adds one to the counter.
        assertEquals(6, home.getSharedPreferences("my_pref_av", 0).getInt("FULLSCREEN_AD_PRIORITY", 0));

        TestSupport.offline(); // no ad step: each screen opens at once, and no tap is counted
        for (int i = 0; i < icons.length; i++) {
            click(home, icons[i]);
            assertEquals(screens[i].getName(), TestSupport.nextStarted().getComponent().getClassName());
        }
        // Still 6 after six offline taps, so no offline tap was counted.
        assertEquals(6, home.getSharedPreferences("my_pref_av", 0).getInt("FULLSCREEN_AD_PRIORITY", 0));

        // Back on Home opens an exit dialog instead of finishing. Its rate button opens the page
        // and keeps Home; its exit button closes the dialog and finishes Home.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.lav_Rate).performClick();
        assertStorePage(TestSupport.nextStarted());
        assertFalse(home.isFinishing());
        exit.findViewById(R.id.mExit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }
}
