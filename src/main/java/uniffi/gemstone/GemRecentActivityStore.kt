package uniffi.gemstone

// Callback interface for storing recent activity (implemented by host platforms)
interface GemRecentActivityStore {
    
    /**
     * Suspends; failures are reported by throwing GemServiceException.
     */
    @Throws(GemServiceException::class)
    suspend fun `add`(`activity`: GemRecentActivity, `walletId`: kotlin.String)
    
    /**
     * Removes only the listed types within the given scope.
     */
    @Throws(GemServiceException::class)
    suspend fun `clear`(`scope`: GemRecentActivityScope, `types`: List<RecentActivityType>)
    
    companion object
}
