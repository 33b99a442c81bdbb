// Stand-in for AppLovin SDK internals (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the callback of a network request.
package com.applovin.impl.sdk.network.b;

public interface d<T> {
    /** The request succeeded. */
    void a(T response, int responseCode);

    /** The request failed. */
    void a(int errorCode, String errorMessage, T response);
}
