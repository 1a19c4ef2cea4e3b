/*
 * Bundles an asset with its optional price and market data, its price alerts and its links into
 * one immutable value. Equality, hashing and the text form all cover the same five fields, so two
 * inputs match only when every field matches.
 */
package uniffi.gemstone

public data class GemChartInput(
    val asset: Asset,
    val price: Price?,
    val market: AssetMarket?,
    val priceAlerts: List<PriceAlert>,
    val links: List<AssetLink>,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GemChartInput) return false

        if (asset != other.asset) return false
        if (price != other.price) return false
        if (market != other.market) return false
        if (priceAlerts != other.priceAlerts) return false
        if (links != other.links) return false

        return true
    }

    public override fun hashCode(): Int {
        var result: Int = asset.hashCode()
        // A null price or market adds 0, so with price null the running value is 31 times the
        // asset hash before market is mixed in.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (priceAlerts.hashCode())
        result = 31 * result + (links.hashCode())
        return result
    }

    public override fun toString(): String = "GemChartInput(" +
        "asset=$asset, " +
        "price=$price, " +
        "market=$market, " +
        "priceAlerts=$priceAlerts, " +
        "links=$links" +
        ")"

    public companion object
}
