// Stand-in for Google Mobile Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): a loaded native ad and its assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    public final String headline, body, callToAction, advertiser, store, price;
    public final Double starRating;
    public final Image icon;
    public final MediaContent mediaContent;

    /**
     * The stub builds a NativeAd directly from its assets, which the getters then return. In
     * Google Mobile Ads NativeAd is abstract, so an app gets one from the SDK's loader instead of
     * building it.
     */
    public NativeAd(String headline, String body, String callToAction, String advertiser, String store, String price,
                    Double starRating, Image icon, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.store = store;
        this.price = price;
        this.starRating = starRating;
        this.icon = icon;
        this.mediaContent = mediaContent;
    }

    public String getHeadline() { return headline; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getAdvertiser() { return advertiser; }
    public String getStore() { return store; }
    public String getPrice() { return price; }
    public Double getStarRating() { return starRating; }
    public Image getIcon() { return icon; }
    public MediaContent getMediaContent() { return mediaContent; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset. */
    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() { return drawable; }
    }
}
