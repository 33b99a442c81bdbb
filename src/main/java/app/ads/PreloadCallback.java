package app.ads;

import android.app.Activity;
import android.util.Log;

public class PreloadCallback extends g.f.b.b.a.b0.b {
    public final Activity activity;

    public PreloadCallback(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object ad) {
        // Registers the dismissal callback at once so the follow-up navigation runs when the ad
        // closes.
        PreloadAdLoader.googleAd = (g.f.b.b.a.b0.a) ad;
        PreloadAdLoader.googleAd.c(new FullScreenCallback(this));
    }


    @Override
    public void a(g.f.b.b.a.m adError) {
        // A load failure only logs; googleAd stays as it was.
        Log.e("PreloadAdMethod", "onAdFailedToLoad: " );
    }
}
