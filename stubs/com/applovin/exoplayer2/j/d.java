// Stand-in for AppLovin's bundled media player (not served on Maven Central): track selection.
package com.applovin.exoplayer2.j;

public interface d { }
