package unnamed

import com.brireria.android.data.services.store.database.NftDao

/** The wallet's collectibles, for the wallet home's collectibles tab. */
class NftAssetsSource(@JvmField val nftDao: NftDao)
