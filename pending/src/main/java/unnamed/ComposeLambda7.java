package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * kind records which constructor built the object and selects the branch in invoke.
 */
public final class ComposeLambda7 implements Function2 {
    public final byte kind;
    public final float value;
    public final Object first;
    public final Object second;

    /**
     * The two unused float arguments are dropped.
     */
    public ComposeLambda7(float value, ModifierPart modifierPart, float unusedFirst, float unusedSecond, ContentType content) {
        kind = 3;
        this.value = value;
        first = modifierPart;
        second = content;
    }

    /**
     * flags is not stored.
     */
    public ComposeLambda7(Modifier2 modifier, float value, ContentType content, int flags) {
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

    public ComposeLambda7(float value, ContentState state, ContentType content) {
        kind = 0;
        this.value = value;
        first = state;
        second = content;
    }

    /**
     * arg1 is the composer and arg2 the changed bitmask; in branches 0, 1 and 3, bit 1 of arg2 and
     * the check that bits 1 and 2 do not equal 2 decide whether the body runs or the group is
     * skipped.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        float value = this.value;
        Unit unit = Unit.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        switch (kind) {
            case 0: {
                ContentState state = (ContentState) firstValue;
                ContentType content = (ContentType) secondValue;
                TreeComposer composer = (TreeComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Main axis spacing is fixed at 8 while the cross axis uses the stored value.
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
                TreeComposer composer = (TreeComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Both paths open a replace group with a distinct key so the group structure
                    // stays stable when text switches between null and non-null.
                    if (text != null) {
                        composer.startReplaceGroup(892671941);
                        TextComposables.render(new StringPair(text, secondaryText), null, null, this.value, composer, 0, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(892778612);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This branch never checks the changed bits and always delegates to
            // contentWithSpacing.
            case 2: {
                Modifier2 modifier = (Modifier2) firstValue;
                ContentType content = (ContentType) secondValue;
                TreeComposer composer = (TreeComposer) arg1;
                ListComposables.contentWithSpacing(modifier, value, content, composer, ChangedFlags.update(385));
                return unit;
            }
            default: {
                ModifierPart modifierPart = (ModifierPart) firstValue;
                ContentType content = (ContentType) secondValue;
                TreeComposer composer = (TreeComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 modifier = ModifierChains.attach(ModifierSizing.withSize(ModifierBase.INSTANCE, value, 1), modifierPart);
                    VerticalAlignment alignment = Alignments.vertical;
                    RowPolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.horizontal, alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
                    // The node is created when inserting and reused otherwise; properties must be
                    // set before the content runs and the node group is closed after it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ListComposables.setNodeProperty(NodeSetters.setMeasurePolicy, composer, policy);
                    ListComposables.setNodeProperty(NodeSetters.setLocals, composer, locals);
                    Integer hash = hashCode;
                    ListComposables.setNodeProperty(NodeSetters.setKeyHash, composer, hash);
                    ListComposables.applyCompositeKeyHash(composer);
                    ListComposables.setNodeProperty(NodeSetters.setModifier, composer, materialized);
                    composer.startReplaceGroup(1884008924);
                    composer.endGroup(false);
                    Integer flags = 6;
                    content.invoke(RowScopeImpl.INSTANCE, composer, flags);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
