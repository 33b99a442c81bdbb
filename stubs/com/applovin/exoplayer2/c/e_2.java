// Stand-in for AppLovin's bundled media player (not served on Maven Central): decoder counters.
package com.applovin.exoplayer2.c;

public class e_2 { }
