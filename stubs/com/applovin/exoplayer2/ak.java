// Stand-in for AppLovin's bundled media player (not served on Maven Central): playback parameters.
package com.applovin.exoplayer2;

public class ak { }
