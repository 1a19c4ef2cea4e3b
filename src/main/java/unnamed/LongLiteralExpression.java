/*
 * Integer constant holding a long value. Its type is the module's built-in Long, and it prints as
 * the number followed by .toLong(), so 5 prints as "5.toLong()".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class LongLiteralExpression extends IntegerValueConstant {
    public LongLiteralExpression(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        // Null check on the module before its built-ins are read.
        module.getClass();
        KotlinBuiltIns types = module.getBuiltIns();
        types.getClass();
        return types.getPrimitiveKotlinType(PrimitiveType.LONG);
    }

    @Override
    public final String toString() {
        return ((Number) this.getValue()).longValue() + ".toLong()";
    }
}
