// Stand-in for AppLovin's bundled media player (not served on Maven Central): media metadata and its builder.
package com.applovin.exoplayer2;

public class ac {
    public static class a { }
}
