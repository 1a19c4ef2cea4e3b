/*
 * Declares the app-update operations: suspending lookups of an update offer or newest release for
 * a store and current version, a version comparison, and skipping an offer.
 */
package uniffi.gemstone

interface GemAppUpdateServiceInterface {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `check`(`store`: PlatformStore, `currentVersion`: kotlin.String): GemAppUpdateOffer?
    
    fun `isVersionHigher`(`version`: kotlin.String, `current`: kotlin.String): kotlin.Boolean
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `newest`(`store`: PlatformStore, `currentVersion`: kotlin.String): Release?
    
    @Throws(GemServiceException::class)
    fun `skip`(`offer`: GemAppUpdateOffer)
    
    companion object
}
