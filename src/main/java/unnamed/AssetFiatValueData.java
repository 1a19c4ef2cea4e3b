/*
 * Holds a held asset's amount, price and 24-hour change as an immutable value for
 * kotlinx.serialization. The second constructor is the path the serializer takes: it first checks
 * that all four fields were read. `equals`, `hashCode` and `toString` follow data-class rules over
 * the four fields, with doubles compared by their bit-level rules.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The fiat value of an asset balance (com.wallet.core.primitives.AssetFiatValue): the amount held,
 * the asset's price and its 24h change in percent. Read and written by AssetFiatValueSerializer.
 */
@Serializable
public final class AssetFiatValueData {
    public final AssetId assetId;
    public final double amount;
    public final double price;
    public final double priceChangePercentage24h;

    public AssetFiatValueData(AssetId assetId, double amount, double price, double priceChangePercentage24h) {
        this.assetId = assetId;
        this.amount = amount;
        this.price = price;
        this.priceChangePercentage24h = priceChangePercentage24h;
    }

    /**
     * Deserialization constructor. All four fields must be present (mask 15 = 0b1111), otherwise it
     * throws.
     */
    public AssetFiatValueData(int seenMask, AssetId assetId, double amount, double price, double priceChangePercentage24h) {
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, AssetFiatValueSerializer.INSTANCE.getDescriptor());
            // Java requires the final fields to be assigned on every path that completes. This
            // throw ends the missing-field path, which the helper call above never returns from.
            throw null;
        }
        this.assetId = assetId;
        this.amount = amount;
        this.price = price;
        this.priceChangePercentage24h = priceChangePercentage24h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetFiatValueData)) {
            return false;
        }
        AssetFiatValueData other = (AssetFiatValueData) obj;
        // `Double.compare` treats two NaN values as equal and 0.0 as different from -0.0. This
        // matches `Double.hashCode`, so equal objects keep equal hashes.
        return this.assetId.equals(other.assetId)
                && Double.compare(this.amount, other.amount) == 0
                && Double.compare(this.price, other.price) == 0
                && Double.compare(this.priceChangePercentage24h, other.priceChangePercentage24h) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds the four fields in order: ((id × 31 + amount) × 31 + price) × 31 +
        // change, each field taken through its own hashCode.
        int result = this.assetId.hashCode();
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + Double.hashCode(this.price);
        return result * 31 + Double.hashCode(this.priceChangePercentage24h);
    }

    @Override
    public final String toString() {
        return "AssetFiatValue(assetId=" + this.assetId + ", amount=" + this.amount + ", price=" + this.price + ", priceChangePercentage24h=" + this.priceChangePercentage24h + ")";
    }
}
