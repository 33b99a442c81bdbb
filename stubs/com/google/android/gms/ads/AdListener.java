// Stand-in for Google Mobile Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): events of a native ad load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }
    public void onAdFailedToLoad(LoadAdError loadAdError) { }
}
