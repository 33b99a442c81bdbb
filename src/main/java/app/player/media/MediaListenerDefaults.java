/*
 * onEventA returns a null v or does nothing, and onEventB returns null instead of a byte array;
 * the sources are never read.
 */
package app.player.media;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.v;

public final class MediaListenerDefaults {

    public static v onEventA(a_2.a source) {
        return null;
    }

    public static void onEventA(a_2.a source, ac.a listener) { }

    public static byte[] onEventB(a_2.a source) {
        return null;
    }
}
