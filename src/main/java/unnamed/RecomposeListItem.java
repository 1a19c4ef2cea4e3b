/*
 * Restart block for a transaction list row. It keeps the row, its button size, the click handler
 * and the caller's changed word. When Compose calls it back with a Composer, it calls
 * TransactionListItem again with those same arguments. Only kind 0 is drawn; any other kind
 * throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemTransactionRow;

/** The restart block of a transaction's list row ([kind] 0: TransactionListItem). */
public final class RecomposeListItem implements Function2 {
    public final GemTransactionRow item;
    public final ButtonSize variant;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public RecomposeListItem(GemTransactionRow item, ButtonSize variant, Function0 onClick, int changed, byte kind) {
        this.item = item;
        this.variant = variant;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        if (this.kind != 0) {
            throw new IllegalStateException("no list row of kind " + this.kind);
        }
        // The second argument is unboxed but not used. The flags are the saved changed word with
        // bit 0 set, so the restarted call runs instead of skipping.
        TransactionRowComposablesKt.TransactionListItem(this.item, this.variant, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
