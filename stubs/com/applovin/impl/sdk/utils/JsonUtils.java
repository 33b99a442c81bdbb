// Stand-in for AppLovin SDK internals (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): JSON helpers that ignore JSON errors.
package com.applovin.impl.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static void putString(JSONObject object, String key, String value) {
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putJSONObject(JSONObject object, String key, JSONObject value) {
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
