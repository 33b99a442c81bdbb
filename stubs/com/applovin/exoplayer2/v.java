// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): media format.
package com.applovin.exoplayer2;

public class v { }
