// Stand-in for AppLovin's bundled media player (not served on Maven Central): decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h_2 { }
