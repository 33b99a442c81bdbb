// Stand-in for AppLovin's bundled media player (not served on Maven Central): load event info.
package com.applovin.exoplayer2.h;

public class j_2 { }
