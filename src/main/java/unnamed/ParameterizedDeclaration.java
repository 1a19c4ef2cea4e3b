/*
 * Reflection descriptor with visibility that also exposes a return type, overridden declarations,
 * a suspend flag and parameters. Its collections are raw, so element types go unchecked.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;
import java.util.List;

public interface ParameterizedDeclaration extends DeclarationDescriptorWithVisibility {
    KotlinType getReturnType();

    Collection getOverridden();

    boolean isSuspend();

    DescriptorVisibility getVisibility();

    List getParameters();
}
