package app.ads;

import android.util.Log;

public class SplashAdListener extends g.f.b.b.a.w.a.a_2 {

    /**
     * <p>Called when the splash ad has loaded.</p>
     */
    @Override
    public void b(Object ad) {
        // The callback type is Object; this cast fails if a different ad type is delivered.
        g.f.b.b.a.w.a splashAd = (g.f.b.b.a.w.a) ad;
        Log.e("SplashAdmobBetaFive", "SP Loaded- " );
        // Only keeps the ad; showing it is left to others.
        AdState.splashAd = splashAd;
    }

    /**
     * <p>Called when the splash ad failed to load.</p>
     */
    @Override
    public void a(g.f.b.b.a.m adError) {
        Log.e("SplashAdmobBetaFive", "SP Error- " + adError.toString());
    }
}
