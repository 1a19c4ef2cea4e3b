package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The labels' layout callback of HeaderButtonsKt.HeaderActionButtons (kinds 22: the "more" button,
 * 23: the other buttons; both the same rule): the row's buttons share one label size, held in
 * [state] as a packed TextUnit (16.sp at first). When a label does not fit its button on one line,
 * the shared size shrinks by a tenth, down to [MIN_SIZE] sp, so every label of the row keeps the same
 * size.
 */
public final class StateSwitchLambda implements Function1 {
    private static final float SHRINK = 0.9F;
    private static final float MIN_SIZE = 9.0F;

    public final byte kind;
    public final MutableState state;

    public StateSwitchLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object result) {
        TextLayoutResult layout = (TextLayoutResult) result;
        long size = ((Long) this.state.getValue()).longValue();
        if (layout.getHasVisualOverflow() && TextUnitMath.value(size) > MIN_SIZE) {
            this.state.setValue(Long.valueOf(TextUnitMath.scaled(size, SHRINK)));
        }
        return Unit.INSTANCE;
    }
}
