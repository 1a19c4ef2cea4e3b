/*
 * Acts as a constant value whose Kotlin type is computed on demand. getType passes the
 * ModuleDescriptor to resultProvider and returns the KotlinType it produces.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.List;

public class RequestEvaluator extends ConstantValue {
    public final Function1 resultProvider;

    /**
     * The list becomes the ConstantValue base value, while the provider supplies the type
     * separately for each module.
     */
    public RequestEvaluator(Function1 resultProvider, List list) {
        super(list);
        this.resultProvider = resultProvider;
    }

    @Override
    public final KotlinType getType(ModuleDescriptor request) {
        // The cast requires the provider to return a KotlinType; any other result raises
        // ClassCastException here.
        KotlinType typeElement = (KotlinType) this.resultProvider.invoke(request);
        if (!KotlinBuiltIns.isArray(typeElement)) {
            ClassifierDescriptor classDescriptor = typeElement.getConstructor().getDeclarationDescriptor();
            if (classDescriptor != null && KotlinBuiltIns.getPrimitiveArrayType(classDescriptor) != null || KotlinBuiltIns.isUByteArray(typeElement) || KotlinBuiltIns.isUShortArray(typeElement) || KotlinBuiltIns.isUIntArray(typeElement) || KotlinBuiltIns.isULongArray(typeElement)) {
            }
        }
        return typeElement;
    }
}
