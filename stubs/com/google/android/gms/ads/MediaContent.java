// Stand-in for Google Mobile Ads (not served on Maven Central): the media (image or video) of a native ad.
package com.google.android.gms.ads;

public class MediaContent {
    public final boolean hasVideoContent;

    public MediaContent(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public boolean hasVideoContent() { return hasVideoContent; }
}
