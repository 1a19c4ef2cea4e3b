/*
 * Declaration descriptor contract that adds visibility, an int flags value and the actual,
 * external and expect markers on top of the reflection library's non-root declaration interfaces.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public interface DescriptorWithVisibility extends DeclarationDescriptorNonRoot, DeclarationDescriptorWithVisibility {
    @Override
    DescriptorVisibility getVisibility();

    int getFlags();

    boolean isActual();

    boolean isExternal();

    boolean isExpect();
}
