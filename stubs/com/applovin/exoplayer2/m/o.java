// Stand-in for AppLovin's bundled media player (not served on Maven Central): video size.
package com.applovin.exoplayer2.m;

public class o { }
