// Stand-in for AppLovin MAX (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): a loaded ad.
package com.applovin.mediation;

public class MaxAd {
}
