package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemAmountExtras;

/**
 * A restart lambda of the compiled screens (R8 merged several under this name; the only kind the
 * first commit builds is 8): kind 8 replays AmountFieldsKt.ExtrasSection with the captured
 * arguments, its changed flags forced to run.
 */
public final class GroupRestartLambda implements Function2 {
    public final GemAmountExtras extras;
    public final Function0 onValidator;
    public final Function1 onResource;
    public final Function1 onLeverage;
    public final Function0 onAutoclose;
    public final int changed;
    public final byte kind;

    public GroupRestartLambda(GemAmountExtras extras, Function0 onValidator, Function1 onResource, Function1 onLeverage, Function0 onAutoclose, int changed, byte kind) {
        this.extras = extras;
        this.onValidator = onValidator;
        this.onResource = onResource;
        this.onLeverage = onLeverage;
        this.onAutoclose = onAutoclose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        if (this.kind != 8) {
            throw new IllegalStateException("GroupRestartLambda kind " + this.kind);
        }
        AmountFieldsKt.ExtrasSection(this.extras, this.onValidator, this.onResource, this.onLeverage, this.onAutoclose, (Composer) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
