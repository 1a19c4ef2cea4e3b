/*
 * Declares the wallet operations a service must provide: creating, importing, exporting, renaming,
 * pinning, deleting and listing wallets, plus avatar images and the current wallet selection.
 * Methods marked `suspend` can only be called from a coroutine or another suspend function, while
 * the rest return directly.
 */
package uniffi.gemstone

interface BrireRiaServiceInterface {
    
    fun `avatarList`(`data`: List<NftData>): GemAvatarList
    
    fun `createWallet`(): List<kotlin.String>
    
    fun `currentWalletId`(): kotlin.String?
    
    suspend fun `defaultWalletName`(`chain`: kotlin.String?): GemLocalizedText
    
    suspend fun `deleteWallet`(`walletId`: kotlin.String): BrireRiaDeletion
    
    suspend fun `exportSecret`(`walletId`: kotlin.String): BrireRiaSecret
    
    fun `importScreen`(`chain`: kotlin.String?): BrireRiaImportScreen
    
    suspend fun `importWallet`(`request`: BrireRiaImportRequest): BrireRiaImportResult
    
    suspend fun `migrateToSharedPassword`(): kotlin.UInt
    
    suspend fun `removeAvatarImage`(`walletId`: kotlin.String)
    
    suspend fun `rename`(`walletId`: kotlin.String, `name`: kotlin.String)
    
    suspend fun `setAvatarImage`(`walletId`: kotlin.String, `image`: kotlin.ByteArray)
    
    suspend fun `setAvatarImageUrl`(`walletId`: kotlin.String, `url`: kotlin.String)
    
    /**
     * Accepts null as well as an id, which matches the nullable type that `currentWalletId`
     * returns.
     */
    fun `setCurrentWalletId`(`walletId`: kotlin.String?)
    
    suspend fun `setPinned`(`walletId`: kotlin.String, `pinned`: kotlin.Boolean)
    
    fun `verifyPhraseSetup`(`words`: List<kotlin.String>): GemVerifyPhraseSetup
    
    /**
     * The result is nullable, so a caller must handle getting no wallet for the given id before it
     * can pass one to `walletDetails`, which requires a non-null `Wallet`.
     */
    suspend fun `wallet`(`walletId`: kotlin.String): Wallet?
    
    fun `walletDetails`(`wallet`: Wallet): BrireRiaDetails
    
    suspend fun `wallets`(): List<Wallet>
    
    companion object
}
