/*
 * Holds one of four composable bodies in a single Function2 and runs the chosen one when Compose
 * calls invoke with a Composer and its changed flags. Each constructor fixes kind (0 to 3) and
 * stores its inputs in value, first and second, which invoke casts back according to kind. Kinds
 * 0, 1 and 3 run their body only when composer.shouldExecute accepts the flags. Otherwise they
 * call skipToGroupEnd and keep the earlier output. Kind 2 hands off straight to
 * ListComposables.contentWithSpacing.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda7 implements Function2 {
    /**
     * Picks the branch in invoke: 3, 2, 1 or 0 according to the constructor used, with the default
     * branch serving kind 3.
     */
    public final byte kind;
    public final float value;
    /**
     * first and second hold arguments of different types per kind, so the casts in invoke are only
     * correct for the kind that stored them.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda7(float value, ModifierPart modifierPart, float unusedFirst, float unusedSecond, ComposableLambda content) {
        kind = 3;
        this.value = value;
        first = modifierPart;
        second = content;
    }

    public ComposeLambda7(Modifier modifier, float value, ComposableLambda content, int flags) {
        kind = 2;
        first = modifier;
        this.value = value;
        second = content;
    }

    public ComposeLambda7(String text, String secondaryText, float value) {
        kind = 1;
        first = text;
        second = secondaryText;
        this.value = value;
    }

    public ComposeLambda7(float value, ContentState state, ComposableLambda content) {
        kind = 0;
        this.value = value;
        first = state;
        second = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        float value = this.value;
        Unit unit = Unit.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        switch (kind) {
            case 0: {
                ContentState state = (ContentState) firstValue;
                ComposableLambda content = (ComposableLambda) secondValue;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Runs a flow layout where one arrangement has a fixed spacing of 8 and the
                    // other uses the stored value. The ContentLambda built from state and content
                    // is passed as the layout's content.
                    SharedFunctions.flowLayout(null, new SpacedArrangement(8.0F, true, new Logger3((byte) 10)), new SpacedArrangement(value, true, new Logger3((byte) 10)), null,
                            0, 0, ComposableLambdaFactory.composableLambda(879927511, new ContentLambda(state, content, (byte) 5), composer), composer, 1572864, 57);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String text = (String) firstValue;
                String secondaryText = (String) secondValue;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null text still emits an empty replace group under its own key, so the two
                    // branches stay distinct groups and switching between them replaces the slot
                    // content instead of mismatching it.
                    if (text != null) {
                        composer.startReplaceGroup(892671941);
                        // Renders text together with secondaryText, which may still be null here
                        // because only text is checked.
                        TextComposables.render(new StringPair(text, secondaryText), null, null, this.value, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(892778612);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) firstValue;
                ComposableLambda content = (ComposableLambda) secondValue;
                Composer composer = (Composer) arg1;
                // Runs without a shouldExecute check and ignores arg2. The changed flags passed on
                // are built from a fixed value by updateChangedFlags instead.
                ListComposables.contentWithSpacing(modifier, value, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            default: {
                ModifierPart modifierPart = (ModifierPart) firstValue;
                ComposableLambda content = (ComposableLambda) secondValue;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds a Row by hand. The modifier is sized by value and then extended with
                    // modifierPart, and children are placed from the start using
                    // Alignments.vertical.
                    Modifier modifier = ModifierChains.attach(ModifierSizing.withSize(Modifier.Companion, value, 1), modifierPart);
                    Alignment.Vertical alignment = Alignments.vertical;
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused and only updated by the setters below.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, resolved composition locals and key hash are set first,
                    // and the modifier is applied only after ListComposables.commit.
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer hash = hashCode;
                    ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    ListComposables.commit(composer);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    composer.startReplaceGroup(1884008924);
                    composer.endReplaceGroup();
                    Integer flags = 6;
                    // Children run inside RowScopeImpl.INSTANCE, and endNode must follow to close
                    // the node opened by startReusableNode.
                    content.invoke(RowScopeImpl.INSTANCE, composer, flags);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
