package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

public class AnnotationsList
implements AnnotationSet {
    public final AnnotationsLoader annotationsProvider;
    public static final PropertyDelegate[] delegatedProperties;

    /**
     * The source must be non-null; getClass throws right away if it is null.
     */
    public AnnotationsList(AnnotationsSource annotationsSource, Function0 valueProvider) {
        annotationsSource.getClass();
        this.annotationsProvider = new AnnotationsLoader(annotationsSource, valueProvider);
    }

    @Override
    public boolean isEmpty() {
        // The list is obtained from the loader on each call, so isEmpty and iterator see whatever
        // it returns.
        return ((List) this.annotationsProvider.invoke()).isEmpty();
    }

    @Override
    public final AnnotationInfo findAnnotation(QualifiedName qualifiedName) {
        return ComposeHelpers2.findAnnotation(this, qualifiedName);
    }

    @Override
    public final boolean hasAnnotation(QualifiedName qualifiedName) {
        return ComposeHelpers2.hasAnnotation(this, qualifiedName);
    }

    @Override
    public final Iterator iterator() {
        return ((List) this.annotationsProvider.invoke()).iterator();
    }

    static {
        TypeQualifier typeQualifier = ReflectionAccess.factory;
        KClassRef kClassRef = typeQualifier.classOf(AnnotationsList.class);
        PropertyDelegate[] propertyDelegateArray = new PropertyDelegate[1];
        String propertyName = "annotations";
        String propertySignature = "getAnnotations()Ljava/util/List;";
        PropertyReferenceImpl propertyReferenceImpl = new PropertyReferenceImpl(kClassRef, propertyName, propertySignature);
        propertyDelegateArray[0] = typeQualifier.property(propertyReferenceImpl);
        delegatedProperties = propertyDelegateArray;
    }
}
