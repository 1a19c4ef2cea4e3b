/*
 * Composable lambda with two variants chosen by the constructor: the three-argument form renders
 * SlippageAmountText, and the two-argument form renders plain text in the given colour.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelContent2 implements Function2 {
    public final byte variant;
    public final String label;
    public final long colorValue;

    public LabelContent2(String label, long colorValue) {
        this.variant = 1;
        this.label = label;
        this.colorValue = colorValue;
    }

    /**
     * The int parameter is not stored; it only gives this overload a signature distinct from the
     * other one.
     */
    public LabelContent2(long colorValue, int unused, String label) {
        this.variant = 0;
        this.label = label;
        this.colorValue = colorValue;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Always runs. The changed flags are read and dropped in favour of Bits.mask(1).
                SlippageComposablesKt.SlippageAmountText(this.label, this.colorValue, composer, Bits.mask(1));
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The first argument is false only when the low two bits of changed equal 2, as
                // with changed 6 (6 & 3 = 2). Only then may the composer skip, and skipToGroupEnd
                // keeps its position consistent.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text(this.label, null, this.colorValue, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
