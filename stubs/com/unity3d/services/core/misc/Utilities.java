// Stand-in for Unity Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): its main-thread helper.
package com.unity3d.services.core.misc;

import android.os.Handler;
import android.os.Looper;

public class Utilities {
    /** Runs the task later on the main thread. */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
