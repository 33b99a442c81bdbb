// Stand-in for AppLovin SDK internals (not served on Maven Central): the SDK logger.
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
