// Stand-in for AppLovin's bundled media player (not served on Maven Central): video renderer event listener.
package com.applovin.exoplayer2.m;

public interface n { }
