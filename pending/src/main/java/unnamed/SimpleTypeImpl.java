/*
 * An immutable simple type made of an origin descriptor, an argument list, a nullability flag, a
 * delegate scope and a refiner function. The constructor rejects error-type delegates unless they
 * are also allowed error scopes. Changing nullability or options returns a wrapper around this
 * instance rather than a copy. Substitution asks the refiner first and falls back to this
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SimpleTypeImpl extends SimpleType {
    public final CallableDescriptor origin;
    public final List arguments;
    public final boolean nullable;
    public final PackageDataSource delegate;
    public final Function1 refiner;

    public SimpleTypeImpl(CallableDescriptor origin, List arguments, boolean nullable, PackageDataSource delegate, Function1 refiner) {
        super();
        // getClass() throws NullPointerException for a null origin, argument list or delegate; the
        // refiner is not checked.
        origin.getClass();
        arguments.getClass();
        delegate.getClass();
        this.origin = origin;
        this.arguments = arguments;
        this.nullable = nullable;
        this.delegate = delegate;
        this.refiner = refiner;
        // An error scope passes only when it is also an AllowedErrorScope, and the exception
        // message lists both the delegate and the origin.
        if ((delegate instanceof ErrorTypeScope) && !(delegate instanceof AllowedErrorScope)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + delegate + "\n" + origin);
        }
    }

    @Override
    public final PackageDataSource getDelegate() {
        return this.delegate;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeArgs getTypeArgs() {
        // This type never stores options itself, so it always reports TypeArgs.EMPTY; options
        // added later live in a TypeArgsWrapper.
        TypeArgs.Companion.getClass();
        return TypeArgs.EMPTY;
    }

    @Override
    public final CallableDescriptor getOrigin() {
        return this.origin;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final SimpleType withFlagType(boolean newNullability) {
        // Asking for the current nullability returns this instance. Otherwise the wrapper gets
        // byte 1 when making the type nullable and byte 0 when making it non-null.
        if (newNullability == this.nullable) {
            return this;
        }
        if (newNullability) {
            return new NullabilityWrapper(this, (byte) 1);
        }
        return new NullabilityWrapper(this, (byte) 0);
    }

    @Override
    public final SimpleType withOptionsType(TypeArgs newOptions) {
        TypeArgs options = newOptions;
        options.getClass();
        if (options.isEmpty()) {
            return this;
        }
        return new TypeArgsWrapper(this, options);
    }

    @Override
    public final TypeElement substitute(TypeRefiner substitutor) {
        // The refiner must be non-null here; a null answer from it means no refinement, and this
        // instance is returned.
        SimpleType result = (SimpleType) this.refiner.invoke(substitutor);
        if (result == null) {
            return this;
        }
        return result;
    }

    @Override
    public final Transition withFlag(boolean newNullability) {
        return withFlagType(newNullability);
    }

    @Override
    public final Transition withListener(TypeRefiner substitutor) {
        // Same logic as substitute, but returned as a Transition.
        SimpleType result = (SimpleType) this.refiner.invoke(substitutor);
        if (result == null) {
            return this;
        }
        return result;
    }

    @Override
    public final Transition withOptions(TypeArgs newOptions) {
        return withOptionsType(newOptions);
    }
}
