/*
 * Serializable price snapshot holding the current price, the 24-hour change percentage and the
 * update time, compared field by field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Price {
    public static final PriceCompanion Companion = new PriceCompanion();
    public final double price;
    public final double priceChangePercentage24h;
    public final long updatedAt;

    /**
     * Argument order differs from field order here: updatedAt comes first.
     */
    public Price(long updatedAt, double price, double priceChangePercentage24h) {
        this.price = price;
        this.priceChangePercentage24h = priceChangePercentage24h;
        this.updatedAt = updatedAt;
    }

    /**
     * Deserializing constructor. seenMask has one bit per field that was read, and all three low
     * bits are required. For example, seenMask 3 gives 3 & 7 = 3, not 7, so
     * throwMissingFieldException reports the missing field.
     */
    public Price(int seenMask, double price, double priceChangePercentage24h, long updatedAt) {
        if (7 == (seenMask & 7)) {
            this.price = price;
            this.priceChangePercentage24h = priceChangePercentage24h;
            this.updatedAt = updatedAt;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 7, PriceSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Price)) {
            return false;
        }
        Price other = (Price) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.price, other.price) != 0) {
            return false;
        }
        if (Double.compare(this.priceChangePercentage24h, other.priceChangePercentage24h) != 0) {
            return false;
        }
        return this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Mixes the price hash times 31 with the change percentage through HashUtils.combine, then
        // adds the timestamp hash.
        return Long.hashCode(this.updatedAt) + HashUtils.combine(this.priceChangePercentage24h, Double.hashCode(this.price) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Price(price=" + this.price + ", priceChangePercentage24h=" + this.priceChangePercentage24h + ", updatedAt=" + this.updatedAt + ")";
    }
}
