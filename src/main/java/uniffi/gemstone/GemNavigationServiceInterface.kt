/*
 * Declares the operations GemNavigationService implements: one blocking lookup of an asset's
 * navigation target and five suspending calls that open actions, assets, deeplinks, codes or
 * notifications.
 */
package uniffi.gemstone

interface GemNavigationServiceInterface {
    
    suspend fun `openAction`(`action`: UrlAction): GemCodeOutcome
    
    suspend fun `openAsset`(`assetId`: kotlin.String): GemNavigationTarget
    
    fun `assetTarget`(`asset`: Asset): GemNavigationTarget
    
    suspend fun `openDeeplink`(`deeplink`: Deeplink): GemNavigationTarget
    
    suspend fun `openCode`(`code`: kotlin.String): GemCodeOutcome
    
    suspend fun `openNotification`(`notification`: GemPushNotification): GemNavigationTarget
    
    companion object
}
