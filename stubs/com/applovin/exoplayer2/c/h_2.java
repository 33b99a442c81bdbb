// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h_2 { }
