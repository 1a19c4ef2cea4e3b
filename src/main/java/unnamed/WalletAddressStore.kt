package unnamed

import com.brireria.android.data.services.store.database.WalletsDao

/** The wallets as the wallet settings screens list and edit them. */
class WalletAddressStore(@JvmField val walletsDao: WalletsDao)
