// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): seek parameters.
package com.applovin.exoplayer2;

public class ba { }
