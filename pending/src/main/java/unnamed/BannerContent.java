/*
 * Composable body that emits one layout node shaped like a Box. It turns the captured color,
 * border width, brush, shape and elevation into a decorated modifier, then adds remembered
 * semantics and pointer-input handlers. It then creates or reuses a top-start layout node and runs
 * the wrapped content inside it. invoke receives the Composer and the changed-flags integer.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class BannerContent implements Function2 {
    public final Modifier $modifier;
    public final ShapeType $shape;
    public final long $color;
    public final float $borderWidth;
    public final BrushType $brush;
    public final float $elevation;
    public final ComposableLambda $content;

    public BannerContent(Modifier modifier2, ShapeType shape, long color, float borderWidth, BrushType brush, float elevation, ComposableLambda contentType) {
        this.$modifier = modifier2;
        this.$shape = shape;
        this.$color = color;
        this.$borderWidth = borderWidth;
        this.$brush = brush;
        this.$elevation = elevation;
        this.$content = contentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the low two bits of changed are 2, which means no input changed and
        // the composer may skip. In that case it falls through to skipToGroupEnd.
        boolean shouldRender = composer.shouldExecute((changed & 3) != 2, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            long color = BannerStyles.resolveColor(this.$color, this.$borderWidth, composer);
            // Elevation is converted to pixels with the density from the current composition
            // locals before decorate uses it.
            float elevationPx = ((DensityProvider) composer.consume(CompositionLocalsKt.getLocalDensity())).toPx(this.$elevation);
            Modifier decorated = BannerStyles.decorate(this.$modifier, this.$shape, color, this.$brush, elevationPx);
            // Remembered slots are read in call order, so the semantics block must come before the
            // pointer handler on every pass. Each is created only on a pass where its slot still
            // holds the empty marker.
            Object semanticsBlock = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (semanticsBlock == emptyMarker) {
                semanticsBlock = new ModifierLambda((byte) 2);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = Semantics2.semantics(decorated, false, (Function1) semanticsBlock);
            Object pointerHandler = composer.rememberedValue();
            if (pointerHandler == emptyMarker) {
                pointerHandler = PointerInputHandler.SCROLL;
                composer.updateRememberedValue(pointerHandler);
            }
            // With Unit as the key, the pointer-input block is never restarted by a key change.
            Modifier withPointerInput = PointerInputs.pointerInput(withSemantics, unit, (PointerInputEventHandler) pointerHandler);
            // Uses top-start alignment with min-constraint propagation turned on, matching a Box
            // with propagateMinConstraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withPointerInput);
            composer.startReusableNode();
            // A new layout node is created while inserting, and on recomposition the existing node
            // is reused instead.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and the key hash are set before the commit call.
            // The materialized modifier is set after it, and then the content runs inside the
            // node.
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            StringConcat.invokeContent(0, this.$content, composer, true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
