// Stand-in for AppLovin's bundled media player (not served on Maven Central): analytics listener, its event time and events.
package com.applovin.exoplayer2.a;

public interface b {
    class a { }

    class b_2 { }
}
