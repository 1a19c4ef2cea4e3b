/*
 * Implements Annotations over a list that a storage manager computes lazily. The provider is
 * wrapped in a lazy value at construction and runs only when the annotations are first queried, so
 * isEmpty and iterator share the computed list. Lookup by qualified name goes through the
 * interface's default implementations. A static array holds the property reference for the
 * annotations getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class AnnotationsList
implements Annotations {
    public final NotNullLazyValue annotationsProvider;
    public static final KProperty[] delegatedProperties;

    public AnnotationsList(StorageManager annotationsSource, Function0 valueProvider) {
        // Throws a NullPointerException straight away if no storage manager is given.
        annotationsSource.getClass();
        // The provider is not run here; createLazyValue defers it until the first invoke.
        this.annotationsProvider = annotationsSource.createLazyValue(valueProvider);
    }

    @Override
    public boolean isEmpty() {
        // Runs the lazy computation if it has not already happened.
        return ((List) this.annotationsProvider.invoke()).isEmpty();
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName qualifiedName) {
        return Annotations.DefaultImpls.findAnnotation(this, qualifiedName);
    }

    @Override
    public final boolean hasAnnotation(FqName qualifiedName) {
        return Annotations.DefaultImpls.hasAnnotation(this, qualifiedName);
    }

    @Override
    public final Iterator iterator() {
        return ((List) this.annotationsProvider.invoke()).iterator();
    }

    static {
        TypeHelper typeQualifier = TypeHelper.factory;
        KClass kClassRef = typeQualifier.classOf(AnnotationsList.class);
        KProperty[] propertyDelegateArray = new KProperty[1];
        String propertyName = "annotations";
        String propertySignature = "getAnnotations()Ljava/util/List;";
        PropertyReference1Impl propertyReferenceImpl = new PropertyReference1Impl(kClassRef, propertyName, propertySignature);
        // Registers a reference to the annotations property, which is read through a getter
        // returning a List.
        propertyDelegateArray[0] = Reflection.property1(propertyReferenceImpl);
        delegatedProperties = propertyDelegateArray;
    }
}
