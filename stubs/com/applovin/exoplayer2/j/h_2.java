// Stand-in for AppLovin's bundled media player (not served on Maven Central): track selection array.
package com.applovin.exoplayer2.j;

public class h_2 { }
