// Stand-in for AppLovin's bundled media player (not served on Maven Central): transfer listener.
package com.applovin.exoplayer2.k;

public interface v { }
