// Stand-in for Google Mobile Ads (not served on Maven Central): events of a native ad load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }
    public void onAdFailedToLoad(LoadAdError loadAdError) { }
}
