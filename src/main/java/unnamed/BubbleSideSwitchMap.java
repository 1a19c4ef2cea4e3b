/*
 * Maps GemSupportBubbleSide ordinals to switch case numbers, 1 for OUTGOING and 2 for INCOMING.
 * Other entries stay 0, and a missing constant's NoSuchFieldError is swallowed so its entry also
 * stays 0.
 */
package unnamed;

import uniffi.gemstone.GemSupportBubbleSide;

public abstract class BubbleSideSwitchMap {
    public static final int[] $SwitchMap$uniffi$gemstone$GemSupportBubbleSide;

    static {
        int[] map = new int[GemSupportBubbleSide.values().length];
        try {
            map[GemSupportBubbleSide.OUTGOING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GemSupportBubbleSide.INCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemSupportBubbleSide = map;
    }
}
