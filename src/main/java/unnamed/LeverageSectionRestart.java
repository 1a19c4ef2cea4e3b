package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemAmountLeverage;
import uniffi.gemstone.GemListRow;

/**
 * The restart of AmountFieldsKt.LeverageSection: kind 13 of the first commit's merged ComposeWrapper
 * (same constructor, its body copied), under its own name until ComposeWrapper compiles (its other
 * kinds need names in no file). It replays the section with the captured arguments.
 */
public final class LeverageSectionRestart implements Function2 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final int changed;

    public LeverageSectionRestart(byte tag, int first, Function0 third, Object second, Object changedFlags, Object fourth) {
        this.tag = tag;
        this.first = second;
        this.second = changedFlags;
        this.fourth = fourth;
        this.third = third;
        this.changed = first;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        GemAmountLeverage selections = (GemAmountLeverage) first;
        GemListRow row = (GemListRow) second;
        Function1 callback = (Function1) fourth;
        Function0 onCustomLeverageClick = (Function0) third;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        AmountFieldsKt.LeverageSection(selections, row, callback, onCustomLeverageClick, composer, Bits.toChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
