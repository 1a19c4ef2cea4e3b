/*
 * Implements reflection's GenericArrayType for a given component type. Equality is checked against
 * any GenericArrayType by component type, and the type name is the component's description
 * followed by "[]".
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object object) {
        // Comparing through the interface rather than this class lets an instance equal another
        // GenericArrayType implementation with the same component.
        if (object instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) object).getGenericComponentType();
            if (Objects2.areEqual(this.componentType, genericComponentType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder();
        // toString reuses this name, so printing and getTypeName always agree.
        sb.append(DeferrableSurfaceUtils.describeType(this.componentType));
        sb.append("[]");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The hash comes from the component alone, matching equals, which compares only the
        // component.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
