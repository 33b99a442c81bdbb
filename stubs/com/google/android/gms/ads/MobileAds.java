// Stand-in for Google Mobile Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): SDK entry point.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Test switch: when true, every Google load fills; otherwise it answers "no fill". */
    public static boolean fill = false;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This status holds no adapter states; the real one maps each adapter to its state.
        post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }

    /** Delivers an SDK callback later on the main thread, as the SDK does. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Answers a full-screen ad's load later on the main thread: the ad when fill is set, else "no fill". */
    public static <T> void answer(AdLoadCallback<T> loadCallback, T ad) {
        post(() -> {
            if (fill) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(noFill());
            }
        });
    }

    /** Shows full-screen content: reports it shown and then dismissed at once. */
    public static void show(FullScreenContentCallback callback) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** The error a load reports when no ad is available. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads");
    }
}
