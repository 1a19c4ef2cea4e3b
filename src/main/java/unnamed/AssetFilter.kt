package unnamed

/**
 * A condition on the assets a wallet query returns (`AssetsDao.getWalletAssets`,
 * `AssetsDao.filteredSearch`); a set of filters must all hold. The kinds are the objects below,
 * [Chains] and [ChainsOrAssets].
 */
interface AssetFilter

/** The asset is shown in the wallet (its balance row is visible). */
object EnabledFilter : AssetFilter

/** The asset can be bought with fiat. */
object BuyableFilter : AssetFilter

/** The asset can be sold for fiat. */
object SellableFilter : AssetFilter

/** The asset can be swapped. */
object SwappableFilter : AssetFilter

/** The wallet holds some of the asset. */
object HasBalanceFilter : AssetFilter

/** The wallet holds some of the asset that it can spend now. */
object HasAvailableBalanceFilter : AssetFilter
