// Stand-in for AppLovin's bundled media player (not served on Maven Central): media source event listener.
package com.applovin.exoplayer2.h;

public interface q { }
