package unnamed

import uniffi.gemstone.Asset

/**
 * One asset as the wallet home lists it: the asset, the wallet's total amount of it, its price in
 * the session currency (with the day's change in percent), whether the wallet pinned it and whether
 * the wallet lists it (enabled).
 */
data class AssetItem(
    @JvmField val asset: Asset,
    @JvmField val chain: String,
    @JvmField val amount: Double,
    @JvmField val price: Double?,
    @JvmField val priceChange: Double?,
    @JvmField val pinned: Boolean,
    @JvmField val enabled: Boolean = true,
) {
    /** The holding's value in the session currency; null without a price. */
    val fiatValue: Double?
        get() = price?.let { it * amount }
}
