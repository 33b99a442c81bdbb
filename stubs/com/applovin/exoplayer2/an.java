// Stand-in for AppLovin's bundled media player (not served on Maven Central): player, its commands and positions.
package com.applovin.exoplayer2;

public interface an {
    class a { }

    class e_2 { }
}
