package unnamed

import uniffi.gemstone.BrireRiaSessionStore

/**
 * Where the session keeps the current wallet: its id under one key of the app's preferences file.
 * No id (never set, or cleared when the last wallet went) means there is no current wallet.
 */
class SecureStorage(@JvmField val store: SharedPreferencesStore) : BrireRiaSessionStore {
    override fun getCurrentWalletId(): String? = store.get(CURRENT_WALLET_ID)?.takeIf { it.isNotEmpty() }

    override fun setCurrentWalletId(walletId: String?) {
        if (walletId == null) {
            store.remove(CURRENT_WALLET_ID)
        } else {
            store.set(CURRENT_WALLET_ID, walletId)
        }
    }

    private companion object {
        const val CURRENT_WALLET_ID = "current_wallet_id"
    }
}
