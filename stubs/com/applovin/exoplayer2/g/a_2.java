// Stand-in for AppLovin's bundled media player (not served on Maven Central): metadata and its entries.
package com.applovin.exoplayer2.g;

public class a_2 {
    public interface a { }
}
