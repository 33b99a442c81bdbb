// Stand-in for Google Mobile Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the root view of a native ad layout, which knows its asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, iconView, advertiserView, storeView, priceView, starRatingView;
    public MediaView mediaView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) { headlineView = v; }
    public void setBodyView(View v) { bodyView = v; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public void setIconView(View v) { iconView = v; }
    public void setAdvertiserView(View v) { advertiserView = v; }
    public void setStoreView(View v) { storeView = v; }
    public void setPriceView(View v) { priceView = v; }
    public void setStarRatingView(View v) { starRatingView = v; }
    public void setMediaView(MediaView v) { mediaView = v; }
    public void setNativeAd(NativeAd ad) { }

    public View getHeadlineView() { return headlineView; }
    public View getBodyView() { return bodyView; }
    public View getCallToActionView() { return callToActionView; }
    public View getIconView() { return iconView; }
    public View getAdvertiserView() { return advertiserView; }
    public View getStoreView() { return storeView; }
    public View getPriceView() { return priceView; }
    public View getStarRatingView() { return starRatingView; }
    public MediaView getMediaView() { return mediaView; }
}
