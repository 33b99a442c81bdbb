/*
 * One static method that ignores its v source and long value.
 */
package app.player.source;

import com.applovin.exoplayer2.k.v;

public final class TimelineDefaults {

    public static void onEventA(v source, long value) { }
}
