// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): video renderer event listener.
package com.applovin.exoplayer2.m;

public interface n { }
