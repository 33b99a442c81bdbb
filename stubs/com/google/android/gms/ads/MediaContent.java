// Stand-in for Google Mobile Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the media (image or video) of a native ad.
package com.google.android.gms.ads;

public class MediaContent {
}
