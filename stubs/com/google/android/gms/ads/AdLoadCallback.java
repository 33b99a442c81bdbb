// Stand-in for Google Mobile Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the base of the full-screen ads' load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) { }
    public void onAdFailedToLoad(LoadAdError loadAdError) { }
}
