package unnamed

import com.brireria.android.data.services.store.database.entities.DbAssetInfo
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

/** One stored asset row of the wallet as a list item; a row the wallet hides is not enabled. */
fun DbAssetInfo.toAssetItem(): AssetItem = AssetItem(
    asset = asset.toAsset(),
    chain = asset.chain.id,
    amount = balance?.totalAmount ?: 0.0,
    price = price?.value,
    priceChange = price?.dayChanged,
    pinned = balance?.isPinned ?: false,
    enabled = balance?.isVisible ?: false,
)
