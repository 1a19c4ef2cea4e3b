package unnamed

import uniffi.gemstone.BrireRiaHomeService

/**
 * The wallet home's data: the session, the balance visibility, the wallet's assets, balances,
 * banners and collectibles, the error handler and the native home service.
 */
class DiscoveryService(
    @JvmField val session: AppCoroutineScope,
    @JvmField val exchangeStore: ExchangeStore,
    @JvmField val assets: AssetPagingSource,
    @JvmField val balances: BalanceRepository,
    @JvmField val banners: BannersSource,
    @JvmField val nfts: NftAssetsSource,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val homeService: BrireRiaHomeService,
)
