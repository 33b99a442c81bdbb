/*
 * onEventH always returns null and onEventI always returns true, whatever source is given.
 */
package app.player.loader;

import com.applovin.exoplayer2.ba;

public final class PlayerDefaults {

    public static ba onEventH(com.applovin.exoplayer2.h.p source) {
        return null;
    }

    public static boolean onEventI(com.applovin.exoplayer2.h.p source) {
        return true;
    }
}
