/*
 * Declares the operations for adding an asset: choosing chains for a wallet, opening a session,
 * listing its sections, resolving a token and adding an asset by id.
 */
package uniffi.gemstone

interface GemAddAssetServiceInterface {
    
    @Throws(GemServiceException::class)
    suspend fun `add`(`wallet`: Wallet, `assetId`: kotlin.String)
    
    fun `chainPicker`(`wallet`: Wallet): GemAddAssetChains
    
    /**
     * The chain may be null, and the returned session is the type that sections takes.
     */
    fun `newSession`(`chain`: kotlin.String?): GemAddAssetSession
    
    fun `sections`(`session`: GemAddAssetSession): List<GemListSection>
    
    @Throws(GemServiceException::class)
    suspend fun `token`(`chain`: kotlin.String, `address`: kotlin.String): Asset
    
    companion object
}
