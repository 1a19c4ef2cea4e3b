/*
 * Operations a keystore exposes; GemKeystore implements them by running each call on a cloned
 * native handle and converting arguments and results across the native boundary.
 */
package uniffi.gemstone

interface GemKeystoreInterface {
    
    fun exportPrivateKey(keystoreId: kotlin.String, chain: kotlin.String, password: kotlin.ByteArray): kotlin.String
    
    fun exportRecoveryPhrase(keystoreId: kotlin.String, password: kotlin.ByteArray): kotlin.collections.List<kotlin.String>
    
    fun createStore(type: GemImportType, password: kotlin.ByteArray): GemStoredWallet
    
    fun delete(keystoreId: kotlin.String): kotlin.Boolean

    /**
     * Turns a text password into the byte form that the other methods take.
     */
    fun decodePassword(password: kotlin.String): kotlin.ByteArray

    fun keystoreId(walletId: kotlin.String): kotlin.String
    
    fun migrateV3(v3Path: kotlin.String, v3Password: kotlin.ByteArray, newPassword: kotlin.ByteArray, walletId: kotlin.String): GemStoredSecretMigration
    
    companion object
}
