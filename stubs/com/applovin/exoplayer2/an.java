// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): player, its commands and positions.
package com.applovin.exoplayer2;

public interface an {
    class a { }

    class e_2 { }
}
