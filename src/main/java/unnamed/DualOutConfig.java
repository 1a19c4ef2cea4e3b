/*
 * Immutable pair of primary and secondary OutConfig values with value-based equality, hashing and
 * string form.
 */
package unnamed;

import androidx.camera.core.processing.util.OutConfig;

public final class DualOutConfig {
    public final OutConfig primary;
    public final OutConfig secondary;

    public DualOutConfig(OutConfig useCaseConfig, OutConfig usecaseconfig2) {
        this.primary = useCaseConfig;
        this.secondary = usecaseconfig2;
    }

    @Override
    public final boolean equals(Object current) {
        if (current == this) {
            return true;
        }
        if (!(current instanceof DualOutConfig)) {
            return false;
        }

        DualOutConfig other = (DualOutConfig) current;
        // Both fields must be non-null here and in hashCode; only toString tolerates null, through
        // String.valueOf.
        return this.primary.equals(other.primary) && this.secondary.equals(other.secondary);
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, so swapping primary and secondary
        // usually changes the result.
        return ((this.primary.hashCode() ^ 1000003) * 1000003) ^ this.secondary.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + String.valueOf(this.primary) + ", secondaryOutConfig=" + String.valueOf(this.secondary) + "}";
    }
}
