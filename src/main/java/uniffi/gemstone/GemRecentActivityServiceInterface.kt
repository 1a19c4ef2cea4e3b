/*
 * Declares the contract that GemRecentActivityService implements: two suspending calls that may
 * throw GemServiceException, and one blocking call that may return a null view state.
 */
package uniffi.gemstone

interface GemRecentActivityServiceInterface {
    
    @Throws(GemServiceException::class)    suspend fun `addRecent`(`action`: GemAssetAction, `asset`: Asset) 
    @Throws(GemServiceException::class)    suspend fun `clear`(`types`: List<RecentActivityType>) 
    @Throws(Exception::class)    fun `viewState`(`recents`: List<RecentAsset>, `days`: List<GemDay>, `boundaries`: GemDayBoundaries, `query`: String): GemRecentsViewState?
    companion object
}
