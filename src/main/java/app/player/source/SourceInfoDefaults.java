/*
 * Returns whatever the source's c() yields, unchanged; a null source throws NullPointerException.
 */
package app.player.source;

import com.applovin.exoplayer2.k.t;

public final class SourceInfoDefaults {

    public static com.applovin.exoplayer2.k.i_2 onEventA(t.b source) {
        return source.c();
    }
}
