/*
 * Contract for supplying keystore passwords: one shared password, per-wallet passwords that may be
 * absent or deleted, and an optional authentication mode.
 */
package uniffi.gemstone

import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.NoSuchPaddingException

interface GemKeystorePassword {
    
    @Throws(IOException::class, InvalidKeyException::class, KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class, NoSuchPaddingException::class)
    fun getPassword(createIfMissing: kotlin.Boolean): kotlin.String
    
    fun getWalletPassword(walletId: kotlin.String): kotlin.String?
    
    fun deleteWalletPassword(walletId: kotlin.String)

    fun authentication(): GemKeystoreAuthentication?
    
    companion object
}
