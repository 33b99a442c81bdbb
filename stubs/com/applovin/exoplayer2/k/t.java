// Stand-in for AppLovin's bundled media player (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): data source factory holder.
package com.applovin.exoplayer2.k;

public interface t {
    interface b {
        /** Creates a data source. */
        i_2 c();
    }
}
