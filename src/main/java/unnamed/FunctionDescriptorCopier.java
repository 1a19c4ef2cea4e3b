/*
 * Callable descriptor that can produce a copy of itself from two KotlinType arguments, a list of
 * values and a Pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.ArrayList;

public interface FunctionDescriptorCopier extends CallableMemberDescriptor {
    FunctionDescriptorCopier copy(KotlinType typeElement, ArrayList valueArrayList, KotlinType typeElement2, Pair kk8);
}
