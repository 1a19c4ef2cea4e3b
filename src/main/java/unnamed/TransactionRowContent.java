/*
 * Draws a transaction row's headline inside a composition. Kind 27 draws
 * TransactionRowParts.Headline for the captured row, and any other kind throws.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemTransactionRow;

/** A list row's headline; [kind] 27: a transaction's title with its status pill. */
public final class TransactionRowContent implements Function2 {
    public final GemTransactionRow row;
    public final Context context;
    public final byte kind;

    public TransactionRowContent(GemTransactionRow row, Context context, byte kind) {
        this.row = row;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The kind is checked before the skip test, so a wrong kind throws even when the composer
        // could have skipped.
        if (this.kind != 27) {
            throw new IllegalStateException("no row headline of kind " + this.kind);
        }
        // Only the low two bits decide here. Changed 2 gives false and lets the composer skip,
        // while 0, 1 or 3 draw the headline.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TransactionRowParts.Headline(this.row, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
