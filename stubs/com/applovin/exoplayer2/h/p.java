// Stand-in for AppLovin's bundled media player (not served on Maven Central): media period and its id.
package com.applovin.exoplayer2.h;

public interface p {
    class a { }
}
