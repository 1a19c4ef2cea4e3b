/*
 * Base for reflected elements whose identity is their reflect Type, which equality, hashing and
 * toString all use. resolve searches getAnnotations for the one whose annotation class has the
 * requested fully qualified name.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class AnnotatedTypeBase implements AnnotationResolver {
    @Override
    public ReflectJavaAnnotation resolve(FqName name) {
        // Null check only: getClass throws NullPointerException on a null name before the search
        // starts.
        name.getClass();
        for (Object item : (Iterable) getAnnotations()) {
            ReflectJavaAnnotation annotation = (ReflectJavaAnnotation) item;
            // Maps the annotation instance to its annotation class, then to a class id and its
            // single fq name, and compares that with name. The first match in iteration order
            // wins, and null means none matched.
            if (ReflectClassUtilKt.getClassId(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation.getAnnotation()))).asSingleFqName().equals(name)) {
                return annotation;
            }
        }
        return null;
    }

    public abstract Type getReflectType();

    @Override
    public final boolean equals(Object obj) {
        // Instances of different subclasses are equal when their reflect types are equal, which
        // matches hashCode's use of the same type.
        return (obj instanceof AnnotatedTypeBase) && Objects2.areEqual(getReflectType(), ((AnnotatedTypeBase) obj).getReflectType());
    }

    @Override
    public final int hashCode() {
        return getReflectType().hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getName()).append(": ").append(getReflectType()).toString();
    }
}
