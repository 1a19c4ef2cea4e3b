/*
 * Data contract identified only by its assetId. Equality, hashing and text all come from that one
 * field, so two instances with equal asset ids are equal.
 */
package unnamed;

public final class TransferData implements DataContract {
    public final AssetId assetId;

    public TransferData(AssetId assetId) {
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TransferData) && this.assetId.equals(((TransferData) other).assetId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return oa2.l(this.assetId, "Transfer(assetId=", ")");
    }
}
