// Stand-in for AppLovin SDK internals (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the base of SDK tasks that post to the server.
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.network.b.d;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;

import org.json.JSONObject;

public abstract class ab implements Runnable {
    public final o f;
    public final String g_3;
    public final y h = new y();

    public ab(String taskAlias, o sdk) {
        g_3 = taskAlias;
        f = sdk;
    }

    /** Retry attempts for the postback; none by default. */
    public int h() {
        return 0;
    }

    /** The base body of a postback. */
    public JSONObject i() {
        return new JSONObject();
    }

    /** Posts the body; the stand-in has no server, so every postback fails with no connection. */
    public void a(JSONObject body, d<JSONObject> callback) {
        callback.a(-1, "No connection", null);
    }

    /** The postback failed with this error code. */
    public abstract void a(int errorCode);
}
