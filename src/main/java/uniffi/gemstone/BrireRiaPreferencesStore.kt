/*
 * Per-wallet string preferences: read one key, write one key, or delete all entries for one wallet
 * id.
 */
package uniffi.gemstone

public interface BrireRiaPreferencesStore {
    
    fun `get`(`walletId`: WalletId, `key`: kotlin.String): kotlin.String?
    
    @Throws(GemServiceException::class)
    fun `set`(`walletId`: WalletId, `key`: kotlin.String, `value`: kotlin.String)
    
    @Throws(GemServiceException::class)
    fun `deletePreferences`(`walletId`: WalletId)
    
    companion object
}
