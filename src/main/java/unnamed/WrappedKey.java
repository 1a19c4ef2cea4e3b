/*
 * Pairs a key with a Function0; equality and hashing look only at key, and hashCode needs it
 * non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class WrappedKey {
    public final Object key;
    public final Function0 value;

    public WrappedKey(Object key, Function0 value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Two wrappers with equal keys are equal even if their value functions differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WrappedKey))
                return false;

            WrappedKey wkObj = (WrappedKey)obj;

            if (!this.key.equals(wkObj.key))
                return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
