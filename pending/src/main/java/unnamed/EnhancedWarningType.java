package unnamed;

import java.util.Objects;

/**
 * Wraps a flexible type with an extra enhanced type, used in place of the original only when
 * rendering asks for it.
 */
public final class EnhancedWarningType extends BaseType implements TypeAnnotated {
    public final BaseType origin;
    public final TypeElement enhancement;

    public EnhancedWarningType(BaseType base, TypeElement enhancement) {
        super(base.lowerBound, base.upperBound);
        // Enhancement must be non-null; base is read by super first, so a null base fails there.
        enhancement.getClass();
        this.origin = base;
        this.enhancement = enhancement;
    }

    @Override
    public final PlainType getSimpleType() {
        return origin.getSimpleType();
    }

    @Override
    public final Transition getDelegate() {
        return origin;
    }

    @Override
    public final TypeElement getExtraType() {
        return enhancement;
    }

    @Override
    public final TypeElement refreshAttributes(TypeListener listener) {
        // Listener is ignored; the result is a fresh wrapper with the same parts.
        TypeElement extraType = Objects.requireNonNull(enhancement);
        return new EnhancedWarningType(origin, extraType);
    }

    @Override
    public final Transition withFlag(boolean newFlag) {
        // The flag goes to both parts, and the enhancement is unwrapped first, so they stay
        // consistent.
        return TypeFactory.createFlexible(origin.withFlag(newFlag), enhancement.unwrap().withFlag(newFlag));
    }

    @Override
    public final Transition withListener(TypeListener typeListener) {
        TypeElement extraType = Objects.requireNonNull(enhancement);
        return new EnhancedWarningType(origin, extraType);
    }

    @Override
    public final Transition withOptions(TypeArgs options) {
        options.getClass();
        // Only the origin takes the options; the enhancement is passed through unchanged.
        return TypeFactory.createFlexible(origin.withOptions(options), enhancement);
    }

    @Override
    public final String renderType(RenderContext options, RenderContext renderType) {
        OptionProperty flag = renderType.options.flag;
        // When the flag is set, the enhancement is rendered in place of the origin.
        if ((Boolean) flag.value) {
            return options.renderElement(enhancement);
        }
        return origin.renderType(options, renderType);
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + enhancement + ")] " + origin;
    }
}
