// Stand-in for AppLovin's bundled media player (not served on Maven Central): data source.
package com.applovin.exoplayer2.k;

public interface i_2 { }
