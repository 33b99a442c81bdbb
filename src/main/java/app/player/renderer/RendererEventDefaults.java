/*
 * Static handlers that take an n source plus event values and have empty bodies, so every call is
 * without effect and null arguments raise no exception. onEventALegacy, the only deprecated
 * member, takes a v alone, while the non-deprecated onEventA form adds an h_2.
 */
package app.player.renderer;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.v;

public final class RendererEventDefaults {

    public static void onEventA(n source, int value, long time) { }

    public static void onEventA(n source, long time, int value) { }

    public static void onEventA(n source, e_2 listener) { }

    public static void onEventA(n source, com.applovin.exoplayer2.m.o listener) { }

    public static void onEventA(n source, v listener, h_2 listener2) { }

    public static void onEventA(n source, Exception listener) { }

    public static void onEventA(n source, Object listener, long time) { }

    public static void onEventA(n source, String listener) { }

    public static void onEventA(n source, String listener, long time, long otherTime) { }

    @Deprecated
    public static void onEventALegacy(n source, v listener) { }

    public static void onEventB(n source, e_2 listener) { }
}
