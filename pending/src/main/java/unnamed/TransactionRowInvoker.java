package unnamed;

import kotlin.Unit;

import uniffi.gemstone.GemTransactionRow;

public final class TransactionRowInvoker implements ComposableFunction3 {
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
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TransactionRowComposablesKt.BadgeContent(gemTransactionRow, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ContentScope contentScope2 = (ContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    LayoutPolicy layoutPolicy = LocalProviderFactory.provide(Locals.CURRENT, ContextKey.KEY, composer2, 48);
                    int hashCode = Long.valueOf(composer2.compositionKey).hashCode();
                    ValueScope valueScope = composer2.getCurrentScope();
                    Modifier2 resolveModifier = MultiPoint.resolveModifier(composer2, FillDimension.fill);
                    UiNodeDefaults.INSTANCE.getClass();
                    composer2.startRestartGroup();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.NODE_FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    ListComposables.set(LayoutKeys.StateKey, composer2, layoutPolicy);
                    ListComposables.set(LayoutKeys.ScopeKey, composer2, valueScope);
                    ListComposables.set(LayoutKeys.CountKey, composer2, Integer.valueOf(hashCode));
                    ListComposables.commit(composer2);
                    ListComposables.set(LayoutKeys.ModifierKey, composer2, resolveModifier);
                    String format = AmountFormatter.format(gemTransactionRow.getValue());
                    if (format == null) {
                        format = "";
                    }
                    TextComposables.text(format, null, ToneMapper.toColor(gemTransactionRow.getValueTone(), composer2), null, 0, null, composer2, 0, 58);
                    String format2 = AmountFormatter.format(gemTransactionRow.getEquivalentValue());
                    if (format2 == null) {
                        composer2.startReplaceableGroup(-975577253);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-975577252);
                        PointMath.drawText(format2, 0L, 0, composer2, 0, 6);
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(true);
                    DayMapper.render(false, null, composer2, 0, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
