/*
 * Three static methods taking a d that ignore their arguments and return nothing.
 */
package app.player.buffer;

import com.applovin.exoplayer2.j.d;

public final class BufferDefaults {

    public static void onEventA(d source, boolean isBuffering) { }

    public static void onEventG(d listener) { }

    public static void onEventH(d listener) { }
}
