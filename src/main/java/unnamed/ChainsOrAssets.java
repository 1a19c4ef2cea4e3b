/*
 * Value-style AssetFilter pairing a list of chains with an optional list of asset ids; equality,
 * hash and string form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChainsOrAssets implements AssetFilter {
    public final ArrayList chains;
    public final List assetIds;

    public ChainsOrAssets(ArrayList arrayList, List list) {
        this.chains = arrayList;
        this.assetIds = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainsOrAssets)) {
            return false;
        }
        ChainsOrAssets chainsOrAssets = (ChainsOrAssets) obj;
        // chains is dereferenced directly and must not be null; assetIds is compared null-safely
        // through Intrinsics.areEqual.
        return this.chains.equals(chainsOrAssets.chains) && Intrinsics.areEqual(this.assetIds, chainsOrAssets.assetIds);
    }

    @Override
    public final int hashCode() {
        // A null assetIds adds 0, so the hash is then chains.hashCode() times 31.
        return (this.assetIds == null ? 0 : this.assetIds.hashCode()) + (this.chains.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChainsOrAssets(chains=" + this.chains + ", assetIds=" + this.assetIds + ")";
    }
}
