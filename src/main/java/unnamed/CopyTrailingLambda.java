/*
 * Draws the copy button for a row with the stored callback, and skips the work when Compose
 * reports nothing changed; invoke takes the composer and a boxed changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 0: the Copy trailing of AssetRowComponents.AssetItemRow (a copy button calling the row's callback). */
public final class CopyTrailingLambda implements Function2 {
    public final Function1 onAction;
    public final byte kind;

    public CopyTrailingLambda(Function1 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Skipping is possible only when the mask's low two bits are exactly 2 and the force bit
        // is clear: flags 2 may skip, while 0, 1 or 3 run. The button itself gets mask 0.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AssetRowSlots.copyButton(this.onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
