package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.AdManager_English_Nepali_Translate;

import android.app.Application;
import android.os.RemoteException;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

import f.b.c.n;
import f.b.c.w;

import g.f.b.b.a.a0.a.u2;
import g.f.b.b.a.a0.a.v2;
import g.f.b.b.a.a0.a.w2;
import g.f.b.b.a.a0.a.x;
import g.f.b.b.a.a0.a.x2;
import g.f.b.b.a.z.b;
import g.f.b.b.a.z.c;
import g.f.b.b.i.a.ea0;
import g.f.b.b.i.a.io;
import g.f.b.b.i.a.jz;
import g.f.b.b.i.a.t90;
import g.f.b.b.i.a.up;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        w delegateDefaults = n.b_3;
        // Delegates are only re-applied when the stored mode is not already 1. A second call with
        // mode 1 skips the loop.
        if (n.c_3 != 1) {
            // Store the new mode and re-apply it to every delegate still alive
            n.c_3 = 1;
            // The lock is held while iterating the shared weak-reference list. Delegates that have
            // already been collected return null and are skipped.
            synchronized (n.i) {
                for (WeakReference<n> reference : n.h) {
                    n delegate = reference.get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
        AudienceNetworkAds.initialize(getApplicationContext());

        c listener = new c() {
            @Override
            public void a(b initializationStatus) {
                Log.e("MyApplication", "onInitializationComplete:"+"MobileAds");
            }
        };

        initMobileAds:
        {
            x2 settingManager = x2.c();
            // Only the first caller starts the initialization
            synchronized (settingManager.a_4) {

                // Three cases: if initialization is in progress, the listener is queued; if it has
                // finished, the listener is called at once with the current status; otherwise this
                // caller marks it in progress and carries on.
                if (settingManager.c) {
                    settingManager.b.add(listener);
                    break initMobileAds;
                } else if (settingManager.d) {
                    listener.a(settingManager.b());
                    break initMobileAds;
                } else {
                    settingManager.c = true;
                    settingManager.b.add(listener);
                }
            }
            // A RemoteException during setup is only logged. The thread selection below still runs
            // afterwards.
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.L0(new w2(settingManager));
                    settingManager.f.S0(new jz());
                    Objects.requireNonNull(settingManager.g_3);
                    Objects.requireNonNull(settingManager.g_3);
                } catch (RemoteException e) {
                    ea0.h("MobileAdsSettingManager initialization failed", e);
                }
                io.a(this);
                // The background thread is used only when its own flag and io.P8 are both true.
                // Otherwise the second executor is tried, and the calling thread is the fallback.
                if (((Boolean) up.a.e()).booleanValue() && ((Boolean) x.d.c.a(io.P8)).booleanValue()) {
                    ea0.b("Initializing on bg thread");
                    t90.a.execute(new u2(settingManager, this));
                } else if (((Boolean) up.b.e()).booleanValue() && ((Boolean) x.d.c.a(io.P8)).booleanValue()) {
                    t90.b.execute(new v2(settingManager, this));
                } else {
                    ea0.b("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }


        // The mediation provider is set before initializeSdk so it is in place when initialization
        // starts.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration)
            {
                Log.e("@@@@TAG", "onInitializationComplete:"+"AppLovin");
            }
        });

    }
}
