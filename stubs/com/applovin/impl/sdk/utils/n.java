// Stand-in for AppLovin SDK internals (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): an interface whose default method logs a() (a Java 8 feature check).
package com.applovin.impl.sdk.utils;

public interface n {
    int a();
}
