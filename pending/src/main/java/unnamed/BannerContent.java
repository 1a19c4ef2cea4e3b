package unnamed;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Composable lambda that draws the banner surface as a box layout node, with its decorated
 * modifier, fixed semantics and a scroll pointer handler.
 */
public final class BannerContent implements Lambda2 {
    public final Modifier2 $modifier;
    public final ShapeType $shape;
    public final long $color;
    public final float $borderWidth;
    public final BrushType $brush;
    public final float $elevation;
    public final ContentType $content;

    public BannerContent(Modifier2 modifier2, ShapeType shape, long color, float borderWidth, BrushType brush, float elevation, ContentType contentType) {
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
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed forces a run; otherwise the body runs only when the low two bits are
        // not 2, meaning the inputs may have changed.
        boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            long color = BannerStyles.resolveColor(this.$color, this.$borderWidth, composer);
            float elevationPx = ((DensityProvider) composer.consume(UiLocals.DENSITY)).toPx(this.$elevation);
            Modifier2 decorated = BannerStyles.decorate(this.$modifier, this.$shape, color, this.$brush, elevationPx);
            // The semantics block and pointer handler are remembered in slot order, so the two
            // rememberedValue calls must stay in this sequence.
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (semanticsBlock == emptyMarker) {
                semanticsBlock = new ModifierLambda((byte) 2);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 withSemantics = Semantics2.semantics(decorated, false, (Lambda1) semanticsBlock);
            Object pointerHandler = composer.rememberedValue();
            if (pointerHandler == emptyMarker) {
                pointerHandler = PointerInputHandler.SCROLL;
                composer.updateRememberedValue(pointerHandler);
            }
            Modifier2 withPointerInput = PointerInputs.pointerInput(withSemantics, unit, (PointerInputEventHandler) pointerHandler);
            MeasurePolicy2 measurePolicy = BoxLayout.measurePolicy(ContextKey.DEFAULT_ALIGNMENT, true);
            int keyHash = Long.hashCode(composer.compoundKey);
            ValueScope locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, withPointerInput);
            // Node setters must run between starting the node and emitting content, in this order,
            // so a reused node gets the current policy, locals and key.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ListComposables.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ListComposables.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ListComposables.set(NodeSetters.SET_COMPOSITE_KEY, composer, keyHashValue);
            ListComposables.commitNode(composer);
            ListComposables.set(NodeSetters.SET_MODIFIER, composer, materialized);
            StringConcat.invokeContent(0, this.$content, composer, true);
            return unit;
        }
        // When skipped, skipToGroupEnd keeps the composer's slot table in step.
        composer.skipToGroupEnd();
        return unit;
    }
}
