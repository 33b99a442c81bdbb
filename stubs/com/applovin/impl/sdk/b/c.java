// Stand-in for AppLovin SDK internals (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): a pending reward: its result and parameters.
package com.applovin.impl.sdk.b;

import java.util.Map;

public class c {
    public final String result;
    public final Map<String, String> params;

    public c(String result, Map<String, String> params) {
        this.result = result;
        this.params = params;
    }

    public Map<String, String> a() {
        return params;
    }

    public String b() {
        return result;
    }

    @Override
    public String toString() {
        return "Reward{result=" + result + ", params=" + params + "}";
    }
}
