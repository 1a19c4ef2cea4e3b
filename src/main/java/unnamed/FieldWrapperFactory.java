/*
 * A Kotlin function reference to the ReflectJavaField constructor. invoke wraps a reflect Field in
 * a new ReflectJavaField, while getName, getOwner and getSignature describe that constructor to
 * Kotlin reflection. INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Field;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField;

public final class FieldWrapperFactory extends FunctionReference implements Function1 {
    public static final FieldWrapperFactory INSTANCE = new FieldWrapperFactory(1);

    @Override // unnamed.FunctionReferenceBase
    public final String getName() {
        return "<init>";
    }

    @Override // unnamed.FunctionReferenceBase
    public final KDeclarationContainer getOwner() {
        return TypeHelper.INSTANCE.typeOf(ReflectJavaField.class);
    }

    @Override // unnamed.FunctionReferenceBase
    public final String getSignature() {
        // JVM descriptor for a constructor taking one Field and returning void.
        return "<init>(Ljava/lang/reflect/Field;)V";
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Field field = (Field) obj;
        // A null field throws NullPointerException before any wrapper is built.
        field.getClass();
        return new ReflectJavaField(field);
    }

    /**
     * The int is the function's arity, 1 for INSTANCE.
     */
    public FieldWrapperFactory(int i) {
        super(i);
    }
}
