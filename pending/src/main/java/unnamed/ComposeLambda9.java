package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Composable content lambda; kind 0 wraps the block in a row layout node, and other kinds call it
 * directly.
 */
public final class ComposeLambda9 implements Function2 {

    public final byte kind;
    public final Function3 block;

    public ComposeLambda9(Function3 block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RowContent contentPadding = RowContent.INSTANCE;
        switch (kind) {
            default: {
                GroupComposer $composer = (GroupComposer) p1;
                int $changed = (Integer) p2;
                // Bit 0 of $changed forces rendering; otherwise only changed params with low bits
                // not equal to 2 render.
                if ($composer.shouldRender($changed & 1, ($changed & 3) != 2)) {
                    block.invoke(contentPadding, $composer, 0);
                } else {
                    $composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                GroupComposer $composer = (GroupComposer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldRender($changed & 1, ($changed & 3) != 2)) {
                    // The value 54 is the changed mask passed on for these stable arguments.
                    LayoutPolicy scrollState = RowPolicies.create(
                            Arrangements.start,
                            SharedConstants.centerVertically,
                            $composer,
                            54
                    );
                    int compositeKeyHash = Long.hashCode($composer.compoundKey);
                    ValueScope compositionLocalMap = $composer.currentLocals();
                    ModifierChain modifier = MultiPoint.materialize($composer, ModifierCompanion.empty);
                    NodeFactories.companion.getClass();

                    // The node is created when inserting and reused on recomposition; start and
                    // end must pair.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(NodeConstructors.layoutNodeFactory);
                    } else {
                        $composer.reuseNode();
                    }
                    // Setters apply in this order, with the modifier set after finishUpdates.
                    ListComposables.update(NodeSetters.setMeasurePolicy, $composer, scrollState);
                    ListComposables.update(NodeSetters.setLocals, $composer, compositionLocalMap);
                    Integer compositeKey = compositeKeyHash;
                    ListComposables.update(NodeSetters.setCompositeKey, $composer, compositeKey);
                    ListComposables.finishUpdates($composer);
                    ListComposables.update(NodeSetters.setModifier, $composer, modifier);

                    // The changed value 6 tells the block its padding argument is static.
                    block.invoke(contentPadding, $composer, 6);

                    $composer.endNode(true);
                } else {
                    $composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
