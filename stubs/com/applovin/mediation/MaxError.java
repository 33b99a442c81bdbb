// Stand-in for AppLovin MAX (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): an error reported by a load or display.
package com.applovin.mediation;

public class MaxError {
    public static final int NO_FILL = 204, AD_NOT_READY = -24;

    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
