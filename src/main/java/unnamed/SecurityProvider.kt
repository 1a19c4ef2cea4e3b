package unnamed

import android.content.Context

/** The wallets, their passwords and the keystore directory, for the checks that they belong together. */
class SecurityProvider(
    @JvmField val context: Context,
    @JvmField val walletsDao: WalletDaoHolder,
    @JvmField val holder: DatabaseHolder,
    @JvmField val keyStore: WalletKeyStore,
)
