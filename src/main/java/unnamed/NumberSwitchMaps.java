/*
 * Each array maps an enum constant's ordinal to a case number from 1 to 3, which a switch then
 * branches on. Slots left at 0 fall to the switch's default. For example, TOWARD_ZERO maps to 2,
 * so a switch reading its slot takes the second case.
 */
package unnamed;

import uniffi.gemstone.GemNumberNotation;
import uniffi.gemstone.GemNumberRounding;

// Ordinal tables used by switches over the gemstone number enums
public abstract class NumberSwitchMaps {
    public static final int[] $SwitchMap$uniffi$gemstone$GemNumberNotation;
    public static final int[] $SwitchMap$uniffi$gemstone$GemNumberRounding;

    static {
        // Sized to the enum's runtime constant count so every ordinal indexes within range.
        int[] iArr = new int[GemNumberNotation.values().length];
        // Each assignment has its own try, so a constant absent from the runtime enum leaves only
        // its slot at 0 instead of failing the whole initializer.
        try {
            iArr[GemNumberNotation.PARENTHESISED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[GemNumberNotation.PLAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[GemNumberNotation.SIGNED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemNumberNotation = iArr;
        int[] iArr2 = new int[GemNumberRounding.values().length];
        try {
            iArr2[GemNumberRounding.TO_NEAREST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[GemNumberRounding.TOWARD_ZERO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[GemNumberRounding.AWAY_FROM_ZERO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemNumberRounding = iArr2;
    }
}
