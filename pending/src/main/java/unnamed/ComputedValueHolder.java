/*
 * Wraps a function that builds a value from a ValueScope. equals and hashCode defer to that
 * function, so two holders are equal exactly when their functions are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComputedValueHolder implements ComputedValueStore {

    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object compute(ValueScope valueScope) {
        // The function runs again on each call, and its result is not cached.
        return this.compute.invoke(valueScope);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComputedValueHolder)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.compute, ((ComputedValueHolder) other).compute);
        }
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ')';
    }
}
