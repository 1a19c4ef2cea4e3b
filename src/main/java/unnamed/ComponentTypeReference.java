/*
 * Kotlin function reference to Class.getComponentType, exposed as one shared Function1 instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ComponentTypeReference extends FunctionReferenceImpl implements Function1 {
    public static final ComponentTypeReference INSTANCE = new ComponentTypeReference(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

    public ComponentTypeReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Class<Object> cls = (Class<Object>)obj;
        // Null input throws NullPointerException. A non-array class yields null, while
        // String[].class yields String.class.
        cls.getClass();
        return cls.getComponentType();
    }
}
