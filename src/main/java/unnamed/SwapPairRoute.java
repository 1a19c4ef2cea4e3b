/*
 * Serializable route value naming a source and a target asset, with equals, hashCode and toString
 * that tolerate null fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class SwapPairRoute implements Route2 {

    public final AssetId from;
    public final AssetId to;
    public static final SwapPairRouteCompanion Companion = new SwapPairRouteCompanion();

    public SwapPairRoute(AssetId assetEntry, AssetId assetEntry2) {
        this.from = assetEntry;
        this.to = assetEntry2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwapPairRoute)) {
            return false;
        }
        SwapPairRoute swapPairRoute = (SwapPairRoute) obj;
        if (!Objects2.areEqual(this.from, swapPairRoute.from)) {
            return false;
        }
        return Objects2.areEqual(this.to, swapPairRoute.to);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the from hash plus the to hash, with null counting as 0.
        int hashCode = (this.from == null ? 0 : this.from.hashCode()) * 31;
        AssetId assetEntry = this.to;
        return (assetEntry == null ? 0 : assetEntry.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return "SwapPairRoute(from=" + this.from + ", to=" + this.to + ")";
    }

    public SwapPairRoute(int i, AssetId assetEntry, AssetId assetEntry2) {
        // The int is a presence mask in which bits 0 and 1 must both be set, for from and to. For
        // example, a mask of 1 (only from present) fails because 1 & 3 is 1, not 3, and raises a
        // missing-field exception.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SwapPairRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.from = assetEntry;
        this.to = assetEntry2;
    }
}
