/*
 * Holds one asset's price as an immutable value, equal to another only when all four fields match.
 * The second constructor checks a mask of which fields were read before it assigns them. equals
 * and hashCode compare the same fields, so equal prices hash alike.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The price of one asset (com.wallet.core.primitives.AssetPrice): price, its 24h change in percent
 * and the time it was updated. Read and written by AssetPriceSerializer.
 */
@Serializable
public final class AssetPrice {
    public final AssetId assetId;
    public final double price;
    public final double priceChangePercentage24h;
    public final long updatedAt;

    public AssetPrice(AssetId assetId, double price, double priceChangePercentage24h, long updatedAt) {
        this.assetId = assetId;
        this.price = price;
        this.priceChangePercentage24h = priceChangePercentage24h;
        this.updatedAt = updatedAt;
    }

    /**
     * Deserialization constructor. All four fields must be present (mask 15 = 0b1111), otherwise it
     * throws.
     */
    public AssetPrice(int seenMask, AssetId assetId, double price, double priceChangePercentage24h, long updatedAt) {
        // Any of the low four bits clear means a field was not read. For example, mask 7 (0b0111)
        // fails because 7 & 15 is 7, not 15. Bits above the fourth are dropped by the & 15.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, AssetPriceSerializer.INSTANCE.getDescriptor());
            // The call above throws first. The throw null only marks this branch as ending, as the
            // final fields require.
            throw null;
        }
        this.assetId = assetId;
        this.price = price;
        this.priceChangePercentage24h = priceChangePercentage24h;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetPrice)) {
            return false;
        }
        AssetPrice other = (AssetPrice) obj;
        // A null assetId makes this throw. Double.compare treats NaN as equal to NaN and 0.0 as
        // different from -0.0, matching Double.hashCode below.
        return this.assetId.equals(other.assetId)
                && Double.compare(this.price, other.price) == 0
                && Double.compare(this.priceChangePercentage24h, other.priceChangePercentage24h) == 0
                && this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, each step multiplying by 31, so
        // equal prices give equal hashes.
        int result = this.assetId.hashCode();
        result = result * 31 + Double.hashCode(this.price);
        result = result * 31 + Double.hashCode(this.priceChangePercentage24h);
        return result * 31 + Long.hashCode(this.updatedAt);
    }

    @Override
    public final String toString() {
        return "AssetPrice(assetId=" + this.assetId + ", price=" + this.price + ", priceChangePercentage24h=" + this.priceChangePercentage24h + ", updatedAt=" + this.updatedAt + ")";
    }
}
