package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The shared source of Kotlin class objects (KClass) for Java classes, reached through one
 * instance under several static names. Every lookup goes to the Kotlin reflection entry point, so
 * the same class always gives an equal KClass.
 */
public final class TypeHelper {
    public static final TypeHelper INSTANCE = new TypeHelper();
    public static final TypeHelper factory = INSTANCE;
    public static final TypeHelper FACTORY = INSTANCE;
    public static final TypeHelper resolver = INSTANCE;
    public static final TypeHelper typeQualifier = INSTANCE;
    public static final TypeHelper a = INSTANCE;

    private TypeHelper() {
    }

    public KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass kotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass typeOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass typeKey(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass classRef(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
