/*
 * Supplies a property's getter on demand as a zero-argument Kotlin function: getterType 0 asks
 * PropertyAccessors for the accessor, and any other value takes the getter from the container's
 * descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionBase;

public final class PropertyGetterSupplier extends Lambda implements Function0 {
    public final byte getterType;
    public final PropertyImpl property;

    public PropertyGetterSupplier(PropertyImpl property, byte b) {
        super(0);
        this.getterType = b;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        switch (this.getterType) {
            case 0:
                return PropertyAccessors.accessor(this.property, true);
            default:
                PropertyGetter getter = this.property.getContainer().getDescriptor().getGetter();
                // A null getter falls back to FlowUtils.orDefault on the descriptor with
                // GetterDefaults.DEFAULT.
                return getter == null ? FlowUtils.orDefault(this.property.getContainer().getDescriptor(), GetterDefaults.DEFAULT) : getter;
        }
    }
}
