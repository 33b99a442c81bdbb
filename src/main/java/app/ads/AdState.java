package app.ads;

import android.content.Context;

import app.ads.preload.AdPreloader;

/**
 * Shared static state for the splash ad, read and written by the ad callbacks.
 */
public class AdState {

    public static Context context;
    public static AdPreloader adLoader;
    public static g.f.b.b.a.w.a splashAd;
    public static boolean isShowing;
}
