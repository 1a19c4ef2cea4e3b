/*
 * Annotations container that is always empty. It reports isEmpty true, iterates over nothing,
 * finds no annotation and prints as EMPTY.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class EmptyCollection implements Annotations {
    @Override
    public final boolean hasAnnotation(FqName o) {
        // Delegates to the Annotations interface's default implementation.
        return Annotations.DefaultImpls.hasAnnotation(this, o);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName key) {
        // A null key throws NullPointerException; every other key finds nothing.
        key.getClass();
        return null;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
