/*
 * A constant value that stands for a constant that could not be evaluated, and it carries only a
 * message. Its type is an error type built from that message, its value can never be read, and its
 * string form is the message itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class ErrorConstantExpression extends ConstantValue {
    public final String message;

    /**
     * The base is built with Unit.INSTANCE; the message is the only state kept.
     */
    public ErrorConstantExpression(String message) {
        super(Unit.INSTANCE);
        this.message = message;
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        String[] args = new String[] { this.message };
        // The module argument is ignored; the message is the single argument of an
        // ERROR_CONSTANT_VALUE error type.
        return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, args);
    }

    @Override
    public Object getValue() {
        // Every call throws, so callers must not ask this constant for its value.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return this.message;
    }
}
