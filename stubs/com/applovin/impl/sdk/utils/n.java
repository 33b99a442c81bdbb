// Stand-in for AppLovin SDK internals (not served on Maven Central): an interface whose default method logs a() (a Java 8 feature check).
package com.applovin.impl.sdk.utils;

public interface n {
    int a();
}
