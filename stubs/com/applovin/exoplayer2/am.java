// Stand-in for AppLovin's bundled media player (not served on Maven Central): player state.
package com.applovin.exoplayer2;

public class am { }
