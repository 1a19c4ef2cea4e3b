package unnamed;

import uniffi.gemstone.GemPerpetualButton;

/**
 * The GemPerpetualButton table of the merged GemSwitchMappings (its lines copied unchanged; there it
 * is stored under the field $SwitchMap$uniffi$gemstone$GemNftList), for PerpetualButtonsContent's
 * button titles while GemSwitchMappings cannot compile (15 of its enums are not in the first
 * commit). When GemSwitchMappings compiles, PerpetualButtonsContent reads that table again and this
 * class goes.
 */
public abstract class PerpetualButtonSwitchMap {
    public static final int[] $SwitchMap$uniffi$gemstone$GemNftList;

    static {
        // The six perpetual buttons map to 1 to 6. INCREASE and REDUCE are separate cases from
        // MODIFY and CLOSE.
        int[] perpetualButtonMap = new int[GemPerpetualButton.values().length];
        try {
            perpetualButtonMap[GemPerpetualButton.LONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.MODIFY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.INCREASE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.REDUCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemNftList = perpetualButtonMap;
    }
}
