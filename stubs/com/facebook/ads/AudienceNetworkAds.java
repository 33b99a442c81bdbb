// Stand-in for Meta Audience Network (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): its initialisation. Loads no ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here; the real call starts the Audience Network SDK.
     */
    public static void initialize(Context context) {
    }
}
