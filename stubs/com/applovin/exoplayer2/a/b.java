// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): analytics listener, its event time and events.
package com.applovin.exoplayer2.a;

public interface b {
    class a { }

    class b_2 { }
}
