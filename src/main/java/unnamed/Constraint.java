/*
 * Base for type constraints compared through three values: the isAny flag, a segment count and the
 * KotlinType from getValue. By default a constraint is any with count 3, and resolve returns the
 * same object; subclasses override these.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public abstract class Constraint {
    public boolean isAny() {
        return true;
    }

    public abstract KotlinType getValue();

    public Constraint resolve(KotlinTypeRefiner resolver) {
        return this;
    }

    public int getSegmentCount() {
        return 3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Constraint)) {
            return false;
        }
        Constraint other = (Constraint)obj;
        // Both the flag and the count must match before the types are compared.
        return this.isAny() == other.isAny() && this.getSegmentCount() == other.getSegmentCount() && getValue().equals(other.getValue());
    }

    @Override
    public final int hashCode() {
        int seed = MathUtils.mix(getSegmentCount());
        // Types with no expected type hash to a constant 19, any-constraints to 17, and the rest
        // to the type's own hash, all mixed with the count.
        return TypeUtils.noExpectedType(getValue()) ? seed * 31 + 19 : seed * 31 + (isAny() ? 17 : getValue().hashCode());
    }

    @Override
    public final String toString() {
        if (isAny()) {
            return "*";
        }
        // Count 1 prints the bare type; any other count prints the formatted count, a space, then
        // the type.
        return getSegmentCount() != 1 ? new StringBuilder(HashUtils.formatInt(getSegmentCount())).append(" ").append(getValue()).toString() : getValue().toString();
    }
}
