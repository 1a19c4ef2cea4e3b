/*
 * Wraps a flexible type, origin, together with an extra enhancement type. The bounds and delegate
 * come from origin. The enhancement is carried through each type transformation and is shown only
 * when rendering asks for enhanced types.
 */
package unnamed;

import java.util.Objects;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class EnhancedWarningType extends FlexibleType implements TypeWithEnhancement {
    public final FlexibleType origin;
    public final KotlinType enhancement;

    public EnhancedWarningType(FlexibleType base, KotlinType enhancement) {
        super(base.getLowerBound(), base.getUpperBound());
        enhancement.getClass();
        this.origin = base;
        this.enhancement = enhancement;
    }

    @Override
    public final SimpleType getDelegate() {
        return origin.getDelegate();
    }

    @Override
    public final UnwrappedType getOrigin() {
        return origin;
    }

    @Override
    public final KotlinType getEnhancement() {
        return enhancement;
    }

    @Override
    public final UnwrappedType refine(KotlinTypeRefiner listener) {
        // The refiner is not used; the copy keeps the same origin and enhancement.
        KotlinType extraType = Objects.requireNonNull(enhancement);
        return new EnhancedWarningType(origin, extraType);
    }

    @Override
    public final UnwrappedType makeNullableAsSpecified(boolean newFlag) {
        // Nullability is applied to both origin and the unwrapped enhancement before
        // wrapEnhancement pairs them again.
        return TypeWithEnhancementKt.wrapEnhancement(origin.makeNullableAsSpecified(newFlag), enhancement.unwrap().makeNullableAsSpecified(newFlag));
    }

    /**
     * Gives the same result as refine.
     */
    public final UnwrappedType withListener(KotlinTypeRefiner typeListener) {
        KotlinType extraType = Objects.requireNonNull(enhancement);
        return new EnhancedWarningType(origin, extraType);
    }

    @Override
    public final UnwrappedType replaceAttributes(TypeAttributes options) {
        options.getClass();
        // Attributes go to origin only; the enhancement is passed on as it is.
        return TypeWithEnhancementKt.wrapEnhancement(origin.replaceAttributes(options), enhancement);
    }

    @Override
    public final String render(DescriptorRenderer options, DescriptorRendererOptions renderType) {
        boolean flag = renderType.getEnhancedTypes();
        // When the renderer options ask for enhanced types, only the enhancement is rendered;
        // otherwise origin renders itself with the same renderer and options.
        if (flag) {
            return options.renderType(enhancement);
        }
        return origin.render(options, renderType);
    }

    @Override
    public final String toString() {
        // For an enhancement E and an origin O this reads "[@EnhancedForWarnings(E)] O".
        return "[@EnhancedForWarnings(" + enhancement + ")] " + origin;
    }
}
