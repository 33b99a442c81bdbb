/*
 * onEventB ignores its source and returns the immutable Collections.emptyMap() as a raw Map.
 */
package app.player.source;

import java.util.Collections;
import java.util.Map;

public final class HeaderDefaults {

    public static Map onEventB(com.applovin.exoplayer2.k.i_2 source) {
        return Collections.emptyMap();
    }
}
