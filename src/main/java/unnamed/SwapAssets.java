/*
 * A value-type swap event holding a source and a target asset id. Equality requires both ids to
 * match in the same positions, and the hash and text use both.
 */
package unnamed;

public final class SwapAssets implements SwapEvent {
    public final AssetId fromAssetId;
    public final AssetId toAssetId;

    public SwapAssets(AssetId fromAssetId, AssetId toAssetId) {
        this.fromAssetId = fromAssetId;
        this.toAssetId = toAssetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SwapAssets)) {
                return false;
            }
            SwapAssets other = (SwapAssets) obj;
            if (!this.fromAssetId.equals(other.fromAssetId) || !this.toAssetId.equals(other.toAssetId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id hashes 2 and 5 give 2*31+5=67, while the reversed pair gives 5*31+2=157, so
        // swapped directions usually hash differently.
        int result = this.fromAssetId.hashCode() * 31;
        return this.toAssetId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Swap(fromAssetId=" + this.fromAssetId + ", toAssetId=" + this.toAssetId + ")";
    }
}
