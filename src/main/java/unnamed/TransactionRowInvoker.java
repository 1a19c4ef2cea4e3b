/*
 * Supplies row content for a GemTransactionRow as a Function3 that takes a RowScope, a Composer
 * and a changed bitmask. Kind 0 renders the row's badge. Any other kind emits a column node
 * holding the formatted value and an optional equivalent value, then a chevron after that column.
 * Both branches call skipToGroupEnd instead when shouldExecute returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import uniffi.gemstone.GemTransactionRow;

public final class TransactionRowInvoker implements Function3 {
    public final byte kind;
    public final GemTransactionRow row;

    public TransactionRowInvoker(GemTransactionRow gemTransactionRow, byte b) {
        this.kind = b;
        this.row = gemTransactionRow;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        GemTransactionRow gemTransactionRow = this.row;
        switch (b) {
            case 0:
                RowScope contentScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // This throws NullPointerException if the scope is null; the scope is not
                // otherwise used.
                contentScope.getClass();
                // For example, changed 16 has bit 16 set and bit 1 clear, so the first argument is
                // false; changed 0 or 17 makes it true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TransactionRowComposablesKt.BadgeContent(gemTransactionRow, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope contentScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The column stacks its children from the top and aligns them to the end edge.
                    MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getEnd(), composer2, 48);
                    int hashCode = Long.valueOf(composer2.getCompositeKeyHashCode()).hashCode();
                    CompositionLocalMap valueScope = composer2.getCurrentCompositionLocalMap();
                    Modifier resolveModifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // This opens a reusable layout node that the endNode below closes, and the
                    // node's properties are all set between the two calls.
                    composer2.startReusableNode();
                    // A new node is created only while this position is being inserted into the
                    // composition; otherwise the existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, layoutPolicy);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, valueScope);
                    ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(hashCode));
                    ListComposables.commit(composer2);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer2, resolveModifier);
                    // A null formatted value falls back to an empty string, so ValueText is always
                    // emitted.
                    String format = TransactionTexts.formatValue(gemTransactionRow.getValue());
                    if (format == null) {
                        format = "";
                    }
                    TransactionRowParts.ValueText(format, null, TransactionRowParts.toneColor(gemTransactionRow.getValueTone(), composer2), null, 0, null, composer2, 0, 58);
                    String format2 = TransactionTexts.formatValue(gemTransactionRow.getEquivalentValue());
                    if (format2 == null) {
                        // Each branch uses its own group key, so Compose keeps the with-equivalent
                        // and without-equivalent content apart when the value appears or
                        // disappears.
                        composer2.startReplaceGroup(-975577253);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-975577252);
                        TransactionRowParts.SecondaryText(format2, 0L, 0, composer2, 0, 6);
                        composer2.endReplaceGroup();
                    }
                    // This closes the column node, so the chevron below is emitted after it as a
                    // separate child of the row.
                    composer2.endNode();
                    TransactionRowParts.Chevron(false, null, composer2, 0, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
