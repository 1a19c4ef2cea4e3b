/*
 * Restart block for one part of a transaction row. It keeps the row and the caller's changed word,
 * and each time Compose calls it back it redraws the part chosen by kind. Kinds 0, 2 and 3 go to
 * StatusPill, BadgeContent and BadgeIcon; every other value, 1 included, throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemTransactionRow;

/**
 * The restart block of a transaction row's parts: [kind] 0 the status pill, 2 the icon with its
 * badge, 3 the arrow-badged icon of a transfer.
 */
public final class RecomposeRow implements Function2 {
    public final GemTransactionRow item;
    public final int changed;
    public final byte kind;

    public RecomposeRow(GemTransactionRow item, int changed, byte kind) {
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Computed once before the switch, so every kind gets the same flags: the saved changed
        // word with bit 0 set, which makes the restarted part run rather than skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                TransactionRowComposablesKt.StatusPill(this.item, composer, flags);
                break;
            case 2:
                TransactionRowComposablesKt.BadgeContent(this.item, composer, flags);
                break;
            case 3:
                TransactionRowComposablesKt.BadgeIcon(this.item, composer, flags);
                break;
            default:
                throw new IllegalStateException("no transaction row part of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
