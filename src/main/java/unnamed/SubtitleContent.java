/*
 * A composable lambda that draws a fixed subtitle text when the composer invokes it. The kind byte
 * chooses what it draws, and only kind 9 exists.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list row's supporting line; [kind] 9: a transaction row's subtitle ("To: 0x1234...cdef"). */
public final class SubtitleContent implements Function2 {
    public final String text;
    public final byte kind;

    public SubtitleContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (this.kind != 9) {
            throw new IllegalStateException("no subtitle content of kind " + this.kind);
        }
        // Draws unless the low two bits of changed are exactly 2, in which case the composer may
        // skip to the group end. Bit 0 is passed on as the force flag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TransactionRowParts.SecondaryText(this.text, 0L, 0, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
