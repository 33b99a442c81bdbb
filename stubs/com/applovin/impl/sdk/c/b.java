// Stand-in for AppLovin SDK internals (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): a setting key with its default value.
package com.applovin.impl.sdk.c;

public class b<T> {
    /** Retry attempts for a pending-reward postback. */
    public static final b<Integer> bM = new b<>("pending_reward_postback_retries", 3);

    public final String name;
    public final T defaultValue;

    public b(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
