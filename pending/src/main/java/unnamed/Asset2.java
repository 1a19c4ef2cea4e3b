/*
 * Serializable wrapper around one AssetId, with equality, hashing and text based on that value.
 * One constructor is for direct use, and the other takes a bit mask of decoded fields and rejects
 * input that lacks value.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Asset2 extends AssetSelector {

    public static final Asset2Companion Companion = new Asset2Companion();

    public final AssetId value;

    public Asset2(final AssetId value) {
        super();
        this.value = value;
    }

    // Used by the generated serializer; the value field is required.
    public Asset2(final int seen, final AssetId value) {
        super();
        // Bit 0 of seen marks value as decoded. With seen = 0 the missing-field exception is
        // thrown before the field is set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Asset2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Asset2)) {
            final Asset2 other = (Asset2)obj;
            if (!Objects2.areEqual(this.value, other.value)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        // Prints as Asset(value=...), with the prefix Asset rather than the class name.
        return TextJoinerUtil.join(this.value, "Asset(value=", ")");
    }
}
