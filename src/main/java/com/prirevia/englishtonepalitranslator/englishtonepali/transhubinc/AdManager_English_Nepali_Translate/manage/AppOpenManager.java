package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.AdManager_English_Nepali_Translate.manage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import f.t.l;
import f.t.o;
import f.t.x;

/**
 * Tracks the current activity: it is set on start and on resume, and cleared on any destroy, even
 * when the destroyed activity is not the one stored.
 */
public class AppOpenManager implements o, Application.ActivityLifecycleCallbacks {
    public Activity activity;

    public AppOpenManager() {

    }

    /**
     * This is reached through AppOpenManager_LifecycleAdapter when the ON_START event arrives.
     */
    @x (l.a.ON_START)
    public void onStart() {
        // Always fails with a NullPointerException
        throw null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.e("AppOpenManager", "onActivityCreated: " );
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("AppOpenManager", "onActivityStarted: " );
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e("AppOpenManager", "onActivityResumed: " );
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e("AppOpenManager", "onActivityPaused: " );
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e("AppOpenManager", "onActivityStopped: " );
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        Log.e("AppOpenManager", "onActivitySaveInstanceState: " );
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e("AppOpenManager", "onActivityDestroyed: " );
        this.activity = null;
    }
}
