// Stand-in for AppLovin's bundled media player (not served on Maven Central): media load data.
package com.applovin.exoplayer2.h;

public class m { }
