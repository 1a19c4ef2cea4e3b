package unnamed

import uniffi.gemstone.GemNftService

/** The collectibles screens' data: the session, the stored collectibles and the native NFT service. */
class NftRepository(
    @JvmField val session: AppCoroutineScope,
    @JvmField val nftDao: MultiTypeWrapper,
    @JvmField val nftService: GemNftService,
)
