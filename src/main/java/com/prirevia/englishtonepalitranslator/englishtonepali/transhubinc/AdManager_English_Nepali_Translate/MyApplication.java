/*
 * Sets up the app process: it forces the light theme, then starts the Meta Audience Network,
 * Google Mobile Ads and AppLovin ad SDKs, and each completion listener only logs. AppLovin is
 * switched to MAX mediation before it is started. Last, one AppOpenManager is registered two ways:
 * as an activity callback, so it knows the current screen, and as a process lifecycle observer, so
 * it can show a waiting splash ad when the app returns to the foreground.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.AdManager_English_Nepali_Translate;

import android.app.Application;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.AdManager_English_Nepali_Translate.manage.AppOpenManager;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before any activity is created, so every screen starts in day mode whatever the
        // system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        AudienceNetworkAds.initialize(getApplicationContext());

        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("MyApplication", "onInitializationComplete:"+"MobileAds");
            }
        };

        MobileAds.initialize(this, listener);


        // The provider must be set before initializeSdk so that the SDK starts in MAX mediation
        // mode.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration)
            {
                Log.e("@@@@TAG", "onInitializationComplete:"+"AppLovin");
            }
        });

        // The same instance is needed for both registrations: the activity callbacks write the
        // activity field that onStart later reads.
        AppOpenManager appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);

    }
}
