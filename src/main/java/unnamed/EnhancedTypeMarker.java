/*
 * A singleton AnnotationDescriptor whose getType, getSource and getAllValueArguments all throw
 * IllegalStateException. Code that meets it must therefore test for this instance rather than read
 * its contents. getFqName is the one accessor that returns a value: it looks up the annotation
 * class for this descriptor and reads that class's qualified name.
 */
package unnamed;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

// Marker descriptor whose presence alone matters; rendered as [EnhancedType].
public final class EnhancedTypeMarker implements AnnotationDescriptor {
    public static final EnhancedTypeMarker INSTANCE;

    @Override
    public final KotlinType getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final SourceElement getSource() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final FqName getFqName() {
        FqName resolved = null;
        // Returns null when the lookup finds nothing or when ErrorUtils.isError rejects the result.
        ClassDescriptor queryResult = DescriptorUtilsKt.getAnnotationClass(this);
        if (queryResult != null) {
            if (ErrorUtils.isError(queryResult)) {
                queryResult = null;
            }
            if (queryResult != null) {
                // fqNameOrNull may itself give null, which is returned unchanged.
                resolved = DescriptorUtilsKt.fqNameOrNull(queryResult);
            }
        }
        return resolved;
    }

    @Override
    public final Map getAllValueArguments() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }

    static {
        // Created once when the class initializes; this is the only instance the file creates.
        INSTANCE = new EnhancedTypeMarker();
    }
}
