// Stand-in for Google Mobile Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): an error reported by a load or show.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message, domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
