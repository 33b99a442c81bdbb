// Stand-in for AppLovin SDK internals (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the SDK instance, which holds its settings.
package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

public class o {
    /** Settings set by the server, by key name; unset keys give their default. */
    public final Map<String, Object> settings = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T a(com.applovin.impl.sdk.c.b<T> key) {
        Object value = settings.get(key.name);
        return value != null ? (T) value : key.defaultValue;
    }
}
