// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): metadata and its entries.
package com.applovin.exoplayer2.g;

public class a_2 {
    public interface a { }
}
