/*
 * Static ad state shared by the listeners: context, preloader, the loaded splash ad and whether it
 * shows.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.preload.AdPreloader;

public class AdState {

    public static Context context;
    public static AdPreloader adLoader = new AdPreloader();
    public static AppOpenAd splashAd;
    public static boolean isShowing;
}
