package unnamed

import com.brireria.android.data.services.store.database.entities.DbAssetInfo
import com.brireria.android.data.services.store.database.entities.DbBalance
import com.brireria.android.data.services.store.database.entities.DbPrice
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.Wallet

/**
 * Where an asset is held: the asset and, when a wallet is known, the wallet and its account on the
 * asset's chain (the address that sends and receives it).
 */
data class AssetAccount(
    @JvmField val asset: AssetId,
    @JvmField val walletId: String?,
    @JvmField val owner: Account?,
) {
    val address: String?
        get() = owner?.address
}

/** An asset with the account holding it, the wallet's balance row and the asset's price. */
data class AssetInfo(
    @JvmField val account: AssetAccount,
    @JvmField val asset: Asset,
    @JvmField val balance: DbBalance?,
    @JvmField val price: DbPrice?,
) {
    companion object {
        /** The store's row as [wallet] sees it; its account is the wallet's account on the asset's chain. */
        @JvmStatic
        fun of(row: DbAssetInfo, wallet: Wallet?): AssetInfo {
            val assetId = AssetId.fromIdentifier(row.asset.id)
            val owner = wallet?.accounts?.firstOrNull { it.chain == assetId.chain.id }
            return AssetInfo(AssetAccount(assetId, wallet?.id, owner), row.asset.toAsset(), row.balance, row.price)
        }
    }
}
