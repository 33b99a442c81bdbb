package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * This task looks up a pending reward and reports it in a postback.
 */
public abstract class z extends ab {
    public z(String taskAlias, com.applovin.impl.sdk.o sdk) {
        super(taskAlias, sdk);
    }

    @Override
    public int h() {
        // The value comes from the bM setting rather than being fixed here, so changing that
        // setting changes it without touching this class.
        return f.a(com.applovin.impl.sdk.c.b.bM).intValue();
    }

    @Override
    public void run() {
        // A null reward from b() skips the postback entirely and hands control to c().
        final com.applovin.impl.sdk.b.c reward = b();
        if (reward != null) {
            if (com.applovin.impl.sdk.y.a()) {
                h.b(g_3, "Reporting pending reward: " + reward + "...");
            }

            // Post pending reward result
            a(a(reward), new com.applovin.impl.sdk.network.b.d<JSONObject>() {
                @Override
                public void a(JSONObject response, int responseCode) {
                    // A successful response is handed unchanged to the subclass's b(JSONObject).
                    z.this.b(response);
                }

                @Override
                public void a(int errorCode, String errorMessage, JSONObject response) {
                    // Failed postback: pass the error code on to the task
                    z.this.a(errorCode);
                }
            });

        } else {
            if (com.applovin.impl.sdk.y.a()) {
                h.e(g_3, "Pending reward not found");
            }
            c();
        }
    }

    /**
     * The body starts from i() and adds "result". "params" is only added when the reward has a
     * map, so a null map leaves that key out.
     */
    private JSONObject a(com.applovin.impl.sdk.b.c reward) {
        // Populate postback body
        JSONObject response = i();
        JsonUtils.putString(response, "result", reward.b());

        Map<String, String> params = reward.a();
        if (params != null) {
            JsonUtils.putJSONObject(response, "params", new JSONObject(params));
        }

        return response;
    }

    /**
     * Return {@link com.applovin.impl.sdk.b.c} from this method to report it.
     * <p>
     * Return {@code null} to proceed with {@link #c()}.
     */
    public abstract com.applovin.impl.sdk.b.c b();

    /**
     * A callback to provide backend response json.
     *
     * @param response JSON backend response.
     */
    public abstract void b(JSONObject response);

    /**
     * A callback when no pending reward was found.
     */
    public abstract void c();
}
