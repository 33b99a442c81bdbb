// Stand-in for AppLovin's bundled media player (not served on Maven Central): track group array.
package com.applovin.exoplayer2.h;

public class ad { }
