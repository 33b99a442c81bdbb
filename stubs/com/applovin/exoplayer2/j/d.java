// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): track selection.
package com.applovin.exoplayer2.j;

public interface d { }
