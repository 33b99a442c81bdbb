// Stand-in for AppLovin's bundled media player (not served on Maven Central): playback error.
package com.applovin.exoplayer2;

public class ab { }
