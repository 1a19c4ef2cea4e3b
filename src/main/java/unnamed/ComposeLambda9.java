/*
 * Composable content lambda whose kind selects between two paths. One path calls the row-scoped
 * block directly. The other first emits a layout node with a row measure policy (start
 * arrangement, centred vertically) and calls the block inside it. Both paths skip when the
 * composer declines to execute. Both pass RowScopeInstance as the block's first argument.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeLambda9 implements Function2 {

    public final byte kind;
    public final Function3 block;

    public ComposeLambda9(Function3 block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Singleton row scope passed to block as its first argument in both branches.
        RowScopeInstance contentPadding = RowScopeInstance.INSTANCE;
        // kind 0 builds the row node; every other value calls block without emitting a node of its
        // own.
        switch (kind) {
            default: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // For example, $changed 2 or 6 makes 2 & 3 equal 2, so the first argument is
                // false; $changed 0 or 1 makes it true. Bit 0 is passed alongside.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    block.invoke(contentPadding, $composer, 0);
                } else {
                    // Skipping leaves the group's previously emitted content in place.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Flags 54 are passed along with start arrangement and centre-vertical
                    // alignment to obtain the node's measure policy.
                    MeasurePolicy scrollState = RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getStart(),
                            Alignment.Companion.getCenterVertically(),
                            $composer,
                            54
                    );
                    // Folds the composer's 64-bit composite key hash into an int for the node.
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();

                    // Opens the node, which endNode closes after the children, so everything block
                    // emits lands inside this node.
                    $composer.startReusableNode();
                    // While inserting, a new node is created from ComposeUiNode's constructor;
                    // otherwise the node already at this position is reused.
                    if ($composer.getInserting()) {
                        $composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        $composer.useNode();
                    }
                    // The measure policy, composition locals and key hash are applied before
                    // commit, and the modifier after it.
                    ListComposables.update(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, scrollState);
                    ListComposables.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, compositionLocalMap);
                    Integer compositeKey = compositeKeyHash;
                    ListComposables.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compositeKey);
                    ListComposables.commit($composer);
                    ListComposables.update(ComposeUiNode.Companion.getSetModifier(), $composer, modifier);

                    // Here block receives changed flags 6, not the 0 used in the other branch.
                    block.invoke(contentPadding, $composer, 6);

                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
