/*
 * Integer constant whose type is always Kotlin's primitive Int, taken from the built-ins of the
 * module passed in. The int value goes to IntegerValueConstant unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class IntTypeAdapter extends IntegerValueConstant {
    public IntTypeAdapter(int i) {
        super(i);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor request) {
        // A null module throws NullPointerException here.
        request.getClass();
        KotlinBuiltIns typeUtils = request.getBuiltIns();
        typeUtils.getClass();
        return typeUtils.getPrimitiveKotlinType(PrimitiveType.INT);
    }
}
