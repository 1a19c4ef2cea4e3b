/*
 * Serves as an option object with no fields of its own, so every instance is equal to every other.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import java.util.Arrays;

public final class NullableKeyHolder implements Api.ApiOptions.Optional {
    public static final NullableKeyHolder INSTANCE = new NullableKeyHolder();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullableKeyHolder)) {
            return false;
        }
        // Each null-to-null comparison is true, so any two NullableKeyHolder objects compare
        // equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // The hash comes from a fixed array of four false values and five nulls, so it is the same
        // for every instance, as equals requires.
        return Arrays.hashCode(new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }
}
