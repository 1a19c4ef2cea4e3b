/*
 * Annotation descriptor whose map of value arguments is computed lazily. The lazy value is tied to
 * the resolver's storage manager and read through a Kotlin property delegate.
 */
package unnamed;

import java.util.Map;

public final class AnnotationValues extends AnnotationDescriptorBase {
    public final LazyValue valueArguments;

    public static final PropertyDelegate[] delegates;

    static {
        TypeFactory factory = TypeHelper.factory;
        KClassRef classRef = factory.classOf(AnnotationValues.class);

        // A single delegate, for the allValueArguments property; getAllValueArguments reads it
        // through index 0.
        delegates = new PropertyDelegate[]{
                factory.property(new PropertyRef(classRef, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))
        };
    }

    public AnnotationValues(AnnotationSource containingDeclare, ResolutionContext context) {
        super(context, containingDeclare, BuiltInClasses.annotationKind);
        // The context's components must be ResolverComponents, or this cast throws
        // ClassCastException.
        ValueStorage storageManager = ((ResolverComponents)context.components).storageManager;
        // A callback with selector 14 computes the map when the lazy value is first read.
        this.valueArguments = new LazyValue(storageManager, new CallbackFactory(this, (byte)14));
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map)DelegateUtils.getValue(this.valueArguments, delegates[0]);
    }
}
