/*
 * Async store of BannerState keyed by GemBannerKey: getState reads one key, setState writes one,
 * and addBanners writes one state to many keys.
 */
package uniffi.gemstone

public interface GemBannerStore {
    
    /**
     * A null result means the store returned no state for this key.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `getState`(`key`: GemBannerKey): BannerState?
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `setState`(`key`: GemBannerKey, `state`: BannerState)
    
    /**
     * Every key in the list gets the same state; an empty list lowers to an empty sequence.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `addBanners`(`keys`: List<GemBannerKey>, `state`: BannerState)
    
    companion object
}
