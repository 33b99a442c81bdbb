// Stand-in for AppLovin's bundled media player (not served on Maven Central): media format.
package com.applovin.exoplayer2;

public class v { }
