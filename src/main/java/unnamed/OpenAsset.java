/*
 * An asset action that opens one asset, identified by its AssetId, with equality and hash based on
 * that id.
 */
package unnamed;

public final class OpenAsset implements AssetAction {

    public final AssetId assetId;

    public OpenAsset(AssetId assetEntry) {
        this.assetId = assetEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenAsset)) {
                return false;
            }
            // A reference match skips this check; otherwise the ids are compared through
            // Objects2.areEqual.
            if (!Objects2.areEqual(this.assetId, ((OpenAsset) obj).assetId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // A null assetId makes this throw NullPointerException.
        return this.assetId.hashCode();
    }

    public final String toString() {
        return oa2.l(this.assetId, "OpenAsset(assetId=", ")");
    }
}
