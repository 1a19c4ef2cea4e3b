/*
 * A constant holding a short. Its type is resolved from the given module's built-ins, and it
 * prints as Kotlin source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class ShortConstant extends IntegerValueConstant {
    public ShortConstant(short value) {
        super((short) value);
    }

    @Override
    public final SimpleType getType(ModuleDescriptor request) {
        request.getClass();
        // The type comes from the request module's built-ins rather than from a fixed instance.
        KotlinBuiltIns typeSystem = request.getBuiltIns();
        typeSystem.getClass();
        return typeSystem.getShortType();
    }

    @Override
    public final String toString() {
        // Rendered through intValue plus a suffix, so 5 prints as "5.toShort()" and -3 as
        // "-3.toShort()".
        return ((Number) getValue()).intValue() + ".toShort()";
    }
}
