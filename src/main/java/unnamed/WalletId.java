/*
 * Wraps a wallet's string id as a value type that is serialized through WalletIdSerializer, with
 * equality, hashing and toString all based on the id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable(with = WalletIdSerializer.class)
public final class WalletId {
    public static final WalletIdCompanion Companion = new WalletIdCompanion();
    public final String id;

    public WalletId(String str) {
        // getClass throws NullPointerException for a null id, so id is never null and hashCode can
        // call it directly.
        str.getClass();
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WalletId)) {
                return false;
            }
            // A reference match returns true without this comparison.
            if (!Intrinsics.areEqual(this.id, ((WalletId) obj).id)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return "WalletId(id=" + this.id + ")";
    }
}
