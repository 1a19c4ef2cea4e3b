package unnamed

import uniffi.gemstone.GemKeystorePassword
import uniffi.gemstone.GemServiceException

/**
 * The passwords the native keystore seals wallet secrets with: the keystore password (created on
 * the first wallet) and the per-wallet passwords of wallets imported by older versions. The
 * one-time move of old passwords runs before the first read.
 */
open class WalletSigner(
    @JvmField val holder: DatabaseHolder,
    @JvmField val authenticator: KeystoreAuthenticator,
) : GemKeystorePassword {
    override fun getPassword(createIfMissing: Boolean): String {
        authenticator.configStore.migratePasswordsOnce()
        return holder.keystorePassword(createIfMissing) ?: throw GemServiceException.NotFound("keystore password")
    }

    override fun getWalletPassword(walletId: String): String? {
        authenticator.configStore.migratePasswordsOnce()
        return holder.legacyStore.get(walletId)
    }

    override fun deleteWalletPassword(walletId: String) {
        holder.legacyStore.remove(walletId)
    }

    override fun authentication(): uniffi.gemstone.GemKeystoreAuthentication? = authenticator.authentication()
}
