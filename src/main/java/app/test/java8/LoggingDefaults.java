/*
 * Logs at debug level, under tag Java8FeatureTest, the value returned by the source's a().
 */
package app.test.java8;

import android.util.Log;

import com.applovin.impl.sdk.utils.n;

public final class LoggingDefaults {

    public static void onEventB(n source) {
        Log.d("Java8FeatureTest", "Java 8 Default method feature test getDummyInteger(): " + source.a());
    }
}
