/*
 * Renders a toggleable card surface as one layout node when invoked with a Composer and change
 * flags. The caller's modifier gains an interactive size rule and a container rule. It is then
 * drawn as a surface whose color is adjusted for the tonal elevation and whose shadow comes from
 * the shadow elevation read through the local Density. A ripple shaped like the card, plus the
 * checked, enabled and callback values, make it toggleable. The node is laid out with a top-start
 * box policy, and the stored content lambda is emitted into it.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AnimatedCardComposable implements Function2 {
    public final Modifier $modifier;
    public final InteractionTracker $interactionSource;
    public final SurfaceShape $shape;
    public final long $color;
    public final float $tonalElevation;
    public final BorderSpec $border;
    public final boolean $checked;
    public final boolean $enabled;
    public final Function1 $onCheckedChange;
    public final float $shadowElevation;
    public final ComposableLambda $content;

    public AnimatedCardComposable(Modifier modifier, InteractionTracker interactionSource, SurfaceShape shape, long color, float tonalElevation, BorderSpec border, boolean checked, boolean enabled, Function1 onCheckedChange, float shadowElevation, ComposableLambda content) {
        this.$modifier = modifier;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$color = color;
        this.$tonalElevation = tonalElevation;
        this.$border = border;
        this.$checked = checked;
        this.$enabled = enabled;
        this.$onCheckedChange = onCheckedChange;
        this.$shadowElevation = shadowElevation;
        this.$content = content;
    }


    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // The first argument is true unless the low two bits of the flags equal 2, and the low bit
        // goes along as the second; flags 2 give false so the composer may skip, while 3 give true
        // and force the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SurfaceDefaultValue unusedDefault = SurfaceLocals.defaultValue;
            Modifier sized = this.$modifier.then(InteractiveSizeModifier.INSTANCE);
            CompositionLocalKey rippleLocal = RippleLocals.localRippleConfiguration;
            composer.consume(rippleLocal);
            Modifier contained = sized.then(ContainerModifier.INSTANCE);
            long surfaceColor = SurfaceHelpers.surfaceColorAtElevation(this.$color, this.$tonalElevation, composer);
            float shadowPx = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).l0(this.$shadowElevation);
            SurfaceShape shape = this.$shape;
            Modifier surface = SurfaceHelpers.surface(contained, shape, surfaceColor, this.$border, shadowPx);
            composer.consume(rippleLocal);
            RippleIndication ripple = RippleLocals.createRipple(false, 0.0F, 0L, shape, 215);
            Modifier toggleable = ModifierHelpers.childSemantics(ModifierHelpers.toggleable(surface, this.$checked, this.$interactionSource, ripple, this.$enabled, null, this.$onCheckedChange));
            MeasurePolicy policy = BoxHelpers.boxPolicy(Alignments.topStart, true);
            // The composer's 64-bit composite key hash is folded to an int with Long.hashCode so
            // it can be stored through the integer setter below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, toggleable);
            // A fresh ComposeUiNode is constructed only while the composer is inserting; on
            // recomposition the existing node is reused and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are set before commit, and the
            // materialized modifier after it; content is emitted last so its children land under
            // this node.
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            NodeHelpers.emitContent(0, this.$content, composer, true);
        } else {
            // When skipped, nothing is rebuilt and the card emitted earlier stays as it was.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
