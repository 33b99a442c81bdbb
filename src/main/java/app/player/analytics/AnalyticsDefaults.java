/*
 * Static handlers named onEventA through onEventH, overloaded by argument types; each takes a b
 * source and, in all but one form, a b.a value. Every body is empty, so a call ignores its
 * arguments, returns nothing and changes no state. Null arguments raise no exception, since
 * nothing is dereferenced. Forms marked @Deprecated behave the same as the rest.
 */
package app.player.analytics;

import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

import java.io.IOException;

public final class AnalyticsDefaults {

    @Deprecated
    public static void onEventA(b source, b.a value) { }

    /**
     * Exact primitive types choose the form: 1.5f lands here, 3 on the int form and 3L on the long
     * form, since an exact match beats widening.
     */
    public static void onEventA(b source, b.a value, float listener) { }

    public static void onEventA(b source, b.a value, int listener) { }

    public static void onEventA(b source, b.a value, int listener, int listener2) { }

    @Deprecated
    public static void onEventA(b source, b.a value, int listener, int listener2, int listener3, float listener4) { }

    public static void onEventA(b source, b.a value, int listener, long time) { }

    public static void onEventA(b source, b.a value, int listener, long time, long otherTime) { }

    @Deprecated
    public static void onEventA(b source, b.a value, int listener, e_2 listener2) { }

    @Deprecated
    public static void onEventA(b source, b.a value, int listener, v listener2) { }

    @Deprecated
    public static void onEventA(b source, b.a value, int listener, String listener2, long time) { }

    public static void onEventA(b source, b.a value, long time) { }

    /**
     * Same types as the (int, long) form above, in reverse order: 3L, 2 selects this one, and 2,
     * 3L the other.
     */
    public static void onEventA(b source, b.a value, long time, int listener) { }

    public static void onEventA(b source, b.a value, ab listener, int listener2) { }

    public static void onEventA(b source, b.a value, ac listener) { }

    public static void onEventA(b source, b.a value, ak listener) { }

    public static void onEventA(b source, b.a value, am listener) { }

    public static void onEventA(b source, b.a value, an.a listener) { }

    public static void onEventA(b source, b.a value, an.e_2 listener, an.e_2 listener2, int listener3) { }

    public static void onEventA(b source, b.a value, e_2 listener) { }

    public static void onEventA(b source, b.a value, a_2 listener) { }

    public static void onEventA(b source, b.a value, ad listener, h_2 listener2) { }

    public static void onEventA(b source, b.a value, j_2 listener, m listener2) { }

    /**
     * The IOException is received but neither rethrown nor logged, and isCompleted is ignored.
     */
    public static void onEventA(b source, b.a value, j_2 listener, m listener2, IOException listener3, boolean isCompleted) { }

    public static void onEventA(b source, b.a value, m listener) { }

    public static void onEventA(b source, b.a value, o listener) { }

    @Deprecated
    public static void onEventA(b source, b.a value, v listener) { }

    public static void onEventA(b source, b.a value, v listener, com.applovin.exoplayer2.c.h_2 listener2) { }

    /**
     * An Exception passed here is dropped, so errors reported through it leave no trace.
     */
    public static void onEventA(b source, b.a value, Exception listener) { }

    /**
     * With a String and a long, Java picks the deprecated (String, long) form below as more
     * specific; cast the String to Object to reach this one.
     */
    public static void onEventA(b source, b.a value, Object listener, long time) { }

    /**
     * A bare null third argument fits both this and the Exception form, neither being more
     * specific, so the call fails to compile; cast the null to choose.
     */
    public static void onEventA(b source, b.a value, String listener) { }

    @Deprecated
    public static void onEventA(b source, b.a value, String listener, long time) { }

    public static void onEventA(b source, b.a value, String listener, long time, long otherTime) { }

    public static void onEventA(b source, b.a value, boolean isCompleted) { }

    @Deprecated
    public static void onEventA(b source, b.a value, boolean isCompleted, int listener) { }

    /**
     * The only form whose second parameter is an an instead of a b.a, followed by a b.b_2.
     */
    public static void onEventA(b source, an listener, b.b_2 listener2) { }

    /**
     * onEventB through onEventH repeat subsets of the onEventA parameter lists under other names,
     * and are equally without effect.
     */
    @Deprecated
    public static void onEventB(b source, b.a value) { }

    public static void onEventB(b source, b.a value, int listener) { }

    public static void onEventB(b source, b.a value, int listener, long time, long otherTime) { }

    @Deprecated
    public static void onEventB(b source, b.a value, int listener, e_2 listener2) { }

    public static void onEventB(b source, b.a value, e_2 listener) { }

    public static void onEventB(b source, b.a value, j_2 listener, m listener2) { }

    @Deprecated
    public static void onEventB(b source, b.a value, v listener) { }

    public static void onEventB(b source, b.a value, v listener, com.applovin.exoplayer2.c.h_2 listener2) { }

    /**
     * The String and Exception forms here share the null-argument ambiguity noted for onEventA.
     */
    public static void onEventB(b source, b.a value, Exception listener) { }

    public static void onEventB(b source, b.a value, String listener) { }

    @Deprecated
    public static void onEventB(b source, b.a value, String listener, long time) { }

    public static void onEventB(b source, b.a value, String listener, long time, long otherTime) { }

    public static void onEventB(b source, b.a value, boolean isCompleted) { }

    /**
     * Unlike the onEventA form with the same parameters, this one is not deprecated.
     */
    public static void onEventB(b source, b.a value, boolean isCompleted, int listener) { }

    @Deprecated
    public static void onEventC(b source, b.a value) { }

    public static void onEventC(b source, b.a value, int listener) { }

    public static void onEventC(b source, b.a value, e_2 listener) { }

    public static void onEventC(b source, b.a value, j_2 listener, m listener2) { }

    public static void onEventC(b source, b.a value, Exception listener) { }

    public static void onEventC(b source, b.a value, boolean isCompleted) { }

    /**
     * Here the two-argument form is not deprecated, whereas onEventA, onEventB and onEventC mark
     * theirs deprecated.
     */
    public static void onEventD(b source, b.a value) { }

    @Deprecated
    public static void onEventD(b source, b.a value, int listener) { }

    public static void onEventD(b source, b.a value, e_2 listener) { }

    public static void onEventD(b source, b.a value, Exception listener) { }

    /**
     * onEventD is the only name whose boolean form is deprecated.
     */
    @Deprecated
    public static void onEventD(b source, b.a value, boolean isCompleted) { }

    public static void onEventE(b source, b.a value) { }

    public static void onEventE(b source, b.a value, int listener) { }

    public static void onEventE(b source, b.a value, boolean isCompleted) { }

    public static void onEventF(b source, b.a value) { }

    public static void onEventF(b source, b.a value, int listener) { }

    public static void onEventG(b source, b.a value) { }

    public static void onEventH(b source, b.a value) { }
}
