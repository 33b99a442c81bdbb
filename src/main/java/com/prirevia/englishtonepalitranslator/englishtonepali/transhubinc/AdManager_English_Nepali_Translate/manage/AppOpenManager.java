/*
 * Shows a waiting splash ad each time the whole app comes to the foreground. The activity
 * callbacks keep the last started or resumed activity in a field. On the process ON_START event,
 * onStart shows the shared AdState.splashAd in that activity, but only when an ad is loaded and
 * AdState.isShowing is false. The static AdState fields are shared with the rest of the ad code.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.AdManager_English_Nepali_Translate.manage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.AdState;
import app.ads.StateAdCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Holds the last activity that was started or resumed, or null when no activity has started or
     * that activity was destroyed.
     */
    public Activity activity;

    public AppOpenManager() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Both checks are needed: with no loaded ad there is nothing to show, and while an ad is
        // showing a second foreground event must not show it again.
        if (AdState.splashAd != null && !AdState.isShowing) {
            // The StateAdCallback is attached again before every show, so each show reports its
            // full-screen events through that callback.
            AdState.splashAd.setFullScreenContentCallback(new StateAdCallback());
            AdState.splashAd.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.e("AppOpenManager", "onActivityCreated: " );
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("AppOpenManager", "onActivityStarted: " );
        // The field is updated on start as well as on resume, so it is already set when the
        // process reaches ON_START.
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
        // A newer screen that has already started stays tracked.
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
