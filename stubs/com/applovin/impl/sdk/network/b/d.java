// Stand-in for AppLovin SDK internals (not served on Maven Central): the callback of a network request.
package com.applovin.impl.sdk.network.b;

public interface d<T> {
    /** The request succeeded. */
    void a(T response, int responseCode);

    /** The request failed. */
    void a(int errorCode, String errorMessage, T response);
}
