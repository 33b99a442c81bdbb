// Stand-in for Google Mobile Ads (not served on Maven Central): the base of the full-screen ads' load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) { }
    public void onAdFailedToLoad(LoadAdError loadAdError) { }
}
