// Stand-in for AppLovin's bundled media player (not served on Maven Central): seek parameters.
package com.applovin.exoplayer2;

public class ba { }
