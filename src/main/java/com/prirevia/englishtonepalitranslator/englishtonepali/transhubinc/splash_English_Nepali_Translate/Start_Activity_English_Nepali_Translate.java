/*
 * Start screen with share, privacy and start buttons and a native ad reloaded on every onResume.
 * The start button and the back key follow one path: from Android M on they call
 * requestPermissions("1"), which asks through Dexter for media or storage access plus microphone
 * and camera and opens Home only after a full grant; below M Home opens at once. Each move to
 * another screen passes its intent to InterstitialAds, through showFullScreenAd when a network is
 * present and startActivityAndFinish otherwise.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.splash_English_Nepali_Translate;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import app.ads.InterstitialAds;
import app.ads.NativeAdLoader;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.HomeActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.base.BaseActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import shared.util.ActivityUtil;

public class Start_Activity_English_Nepali_Translate extends BaseActivity {

    /**
     * All three buttons are found in initView and stay null before it runs.
     */
    public ImageView startButton;
    public ImageView shareButton;
    public ImageView privacyButton;

    public static final int defaultCode = 0;

    @Override
    public void initView() {

        startButton = findViewById(R.id.start_app);
        shareButton = findViewById(R.id.mShareApp);
        privacyButton = findViewById(R.id.mPrivacyApp);

        // Share goes straight to ActivityUtil.shareApp with no network check.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.shareApp(Start_Activity_English_Nepali_Translate.this);
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network the screen opens without the ad step.
                Intent intent = new Intent(Start_Activity_English_Nepali_Translate.this , Privacy_Activity_English_Nepali_Translate.class);
                if (InterstitialAds.isNetworkConnected(Start_Activity_English_Nepali_Translate.this)){
                    // Privacy opens directly, without the permission request the start button
                    // makes.
                    InterstitialAds.showFullScreenAd(Start_Activity_English_Nepali_Translate.this,intent);
                } else {
                    InterstitialAds.startActivityAndFinish(Start_Activity_English_Nepali_Translate.this, intent);
                }

            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permission prompts exist only from Android M, so older systems skip them
                // and open Home directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // "1" is the only code passed in this class, and it is the value
                    // requestPermissions needs to open Home.
                    requestPermissions("1");
                } else {
                    if (InterstitialAds.isNetworkConnected(Start_Activity_English_Nepali_Translate.this)) {
                        InterstitialAds.showFullScreenAd(Start_Activity_English_Nepali_Translate.this, new Intent(Start_Activity_English_Nepali_Translate.this, HomeActivity_English_Nepali_Translate.class));

                    } else {
                        InterstitialAds.startActivityAndFinish(Start_Activity_English_Nepali_Translate.this, new Intent(Start_Activity_English_Nepali_Translate.this, HomeActivity_English_Nepali_Translate.class));
                    }
                }
            }
        });


    }

    /**
     * Builds a Dexter request whose permission set depends on the SDK level and checks it; Dexter
     * reports the outcome to the listener afterwards, so this method returns before any result.
     * The code argument only gates navigation: after a full grant, "1" opens Home and any other
     * code does nothing.
     */
    public void requestPermissions(final String code) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // From TIRAMISU on, READ_MEDIA_IMAGES is asked in place of the two external storage
            // permissions used below that level.
            Dexter.withContext(this).withPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            // Every result is logged at error level with whether all permissions
                            // were granted.
                            Log.e("==>permission", "onPermissionsChecked: " + multiplePermissionsReport.areAllPermissionsGranted());

                            // If any permission is denied, the user stays on this screen and must
                            // tap again to be asked once more. Once one is denied for good the
                            // system asks no more, so the app's settings page opens instead.
                            if (multiplePermissionsReport.areAllPermissionsGranted() && code.equals("1")) {
                                // Offline, Home opens without the ad step.
                                Intent intent = new Intent(Start_Activity_English_Nepali_Translate.this, HomeActivity_English_Nepali_Translate.class);
                                if (InterstitialAds.isNetworkConnected(Start_Activity_English_Nepali_Translate.this)) {
                                    InterstitialAds.showFullScreenAd(Start_Activity_English_Nepali_Translate.this, intent);
                                } else {
                                    InterstitialAds.startActivityAndFinish(Start_Activity_English_Nepali_Translate.this, intent);
                                }
                            } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                Toast.makeText(Start_Activity_English_Nepali_Translate.this, "Allow the permissions in Settings to continue", Toast.LENGTH_LONG).show();
                                // Opens this app's system details page, built from a package URI
                                // of getPackageName(), where the user can grant the permissions by
                                // hand.
                                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                            // No explanation is shown; continuing lets the system prompt appear
                            // straight away.
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();

        } else {
            // Used from M up to below TIRAMISU, since the callers reach this method only from M
            // on.
            Dexter.withContext(this).withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    Log.e("==>permission", "onPermissionsChecked: " + multiplePermissionsReport.areAllPermissionsGranted());

                    // Same outcome as the branch above written as nested tests: a full grant with
                    // a code other than "1" does nothing, and a partial denial that is not
                    // permanent leaves the user on this screen.
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        if (code.equals("1")) {
                            Intent intent = new Intent(Start_Activity_English_Nepali_Translate.this, HomeActivity_English_Nepali_Translate.class);
                            if (InterstitialAds.isNetworkConnected(Start_Activity_English_Nepali_Translate.this)) {
                                InterstitialAds.showFullScreenAd(Start_Activity_English_Nepali_Translate.this, intent);
                            } else {
                                InterstitialAds.startActivityAndFinish(Start_Activity_English_Nepali_Translate.this, intent);
                            }
                        }
                    } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        Toast.makeText(Start_Activity_English_Nepali_Translate.this, "Allow the permissions in Settings to continue", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    permissionToken.continuePermissionRequest();
                }
            }).check();
        }
    }


    /**
     * Back does not leave this screen by itself and super is not called; it repeats the start
     * button's logic, so back either asks for permissions or moves to Home.
     */
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions("1");
        } else {
            if (InterstitialAds.isNetworkConnected(Start_Activity_English_Nepali_Translate.this)) {
                InterstitialAds.showFullScreenAd(Start_Activity_English_Nepali_Translate.this, new Intent(Start_Activity_English_Nepali_Translate.this, HomeActivity_English_Nepali_Translate.class));
            } else {
                InterstitialAds.startActivityAndFinish(Start_Activity_English_Nepali_Translate.this, new Intent(Start_Activity_English_Nepali_Translate.this, HomeActivity_English_Nepali_Translate.class));
            }
        }
    }

    /**
     * Loading the ad here instead of in initView requests a new one each time the screen returns
     * to the foreground, for example after coming back from the app's settings page.
     */
    @Override
    public void onResume() {
        super.onResume();

        FrameLayout adContainerView = findViewById(R.id.adNativeBanner);
        NativeAdLoader.loadNativeAd(this, adContainerView, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }
}
