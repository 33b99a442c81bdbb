/*
 * Five static handlers, each taking a q source, an int value, a p.a period and load data; every
 * body is empty, so nothing is read or returned. The IOException and isCompleted flag of the
 * longest form are ignored rather than rethrown.
 */
package app.player.loader;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m;

import java.io.IOException;

public final class LoadEventDefaults {

    public static void onEventA(com.applovin.exoplayer2.h.q source, int value, com.applovin.exoplayer2.h.p.a period, j_2 event, m data) { }

    public static void onEventA(com.applovin.exoplayer2.h.q source, int value, com.applovin.exoplayer2.h.p.a period, j_2 event, m data, IOException exception, boolean isCompleted) { }

    public static void onEventA(com.applovin.exoplayer2.h.q source, int value, com.applovin.exoplayer2.h.p.a period, m data) { }

    public static void onEventB(com.applovin.exoplayer2.h.q source, int value, com.applovin.exoplayer2.h.p.a period, j_2 event, m data) { }

    public static void onEventC(com.applovin.exoplayer2.h.q source, int value, com.applovin.exoplayer2.h.p.a period, j_2 event, m data) { }
}
