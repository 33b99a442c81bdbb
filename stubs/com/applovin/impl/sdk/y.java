// Stand-in for AppLovin SDK internals (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the SDK logger.
package com.applovin.impl.sdk;

import android.util.Log;

public class y {
    /** Whether SDK logging is on. */
    public static boolean verbose = true;

    public static boolean a() {
        return verbose;
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
