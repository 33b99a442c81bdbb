// Stand-in for AppLovin's bundled media player (not served on Maven Central): data source factory holder.
package com.applovin.exoplayer2.k;

public interface t {
    interface b {
        /** Creates a data source. */
        i_2 c();
    }
}
