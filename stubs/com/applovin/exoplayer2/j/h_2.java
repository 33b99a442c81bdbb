// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): track selection array.
package com.applovin.exoplayer2.j;

public class h_2 { }
