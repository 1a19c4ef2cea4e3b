package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda drawing a toggleable surface with the captured parameters.
 */
public final class AnimatedCardComposable implements Function2 {
    public final Modifier2 $modifier;
    public final InteractionTracker $interactionSource;
    public final SurfaceShape $shape;
    public final long $color;
    public final float $tonalElevation;
    public final BorderSpec $border;
    public final boolean $checked;
    public final boolean $enabled;
    public final Function1 $onCheckedChange;
    public final float $shadowElevation;
    public final ContentType $content;

    public AnimatedCardComposable(Modifier2 modifier, InteractionTracker interactionSource, SurfaceShape shape, long color, float tonalElevation, BorderSpec border, boolean checked, boolean enabled, Function1 onCheckedChange, float shadowElevation, ContentType content) {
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
        // Skips work when the caller reports nothing changed; otherwise recomposes, else
        // skipToGroupEnd.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            SurfaceDefaultValue unusedDefault = SurfaceLocals.defaultValue;
            Modifier2 sized = this.$modifier.then(InteractiveSizeModifier.INSTANCE);
            CompositionLocalKey rippleLocal = RippleLocals.localRippleConfiguration;
            // The ripple local is read for its composition dependency; the value is unused.
            composer.j(rippleLocal);
            Modifier2 contained = sized.then(ContainerModifier.INSTANCE);
            long surfaceColor = SurfaceHelpers.surfaceColorAtElevation(this.$color, this.$tonalElevation, composer);
            // Shadow elevation is converted to pixels using the current density.
            float shadowPx = ((Density) composer.j(CompositionLocals.localDensity)).l0(this.$shadowElevation);
            SurfaceShape shape = this.$shape;
            Modifier2 surface = SurfaceHelpers.surface(contained, shape, surfaceColor, this.$border, shadowPx);
            composer.j(rippleLocal);
            // Ripple bounded to the same shape as the surface so feedback is clipped to it.
            RippleIndication ripple = RippleLocals.createRipple(false, 0.0F, 0L, shape, 215);
            Modifier2 toggleable = ModifierHelpers.childSemantics(ModifierHelpers.toggleable(surface, this.$checked, this.$interactionSource, ripple, this.$enabled, null, this.$onCheckedChange));
            LayoutPolicy policy = BoxHelpers.boxPolicy(Alignments.topStart, true);
            // The composite key hash is read before the node starts so it identifies this position
            // in the tree.
            int hashCode = Long.hashCode(composer.T);
            LocalMap localMap = composer.l();
            Modifier2 materialized = MultiPoint.materializeModifier(composer, toggleable);
            composer.e0();
            // When inserting, a new node is created; otherwise the existing node is reused.
            if (composer.S) {
                composer.k(NodeFactories.nodeConstructor);
            } else {
                composer.n0();
            }
            // Properties must be set after the node is created or reused and before content is
            // emitted.
            Composables.setNodeProperty(NodeSetters.setMeasurePolicy, composer, policy);
            Composables.setNodeProperty(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Composables.setNodeProperty(NodeSetters.setCompositeKeyHash, composer, keyHash);
            Composables.applyPendingUpdates(composer);
            Composables.setNodeProperty(NodeSetters.setModifier, composer, materialized);
            NodeHelpers.emitContent(0, this.$content, composer, true);
        } else {
            composer.T();
        }

        return Unit.INSTANCE;
    }
}
