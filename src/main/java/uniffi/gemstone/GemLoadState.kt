/*
 * Tracks loading as no data, loading, data or error; only Error carries a value, the service
 * exception.
 */
package uniffi.gemstone

sealed class GemLoadState {
    object NoData : GemLoadState()
    
    object Loading : GemLoadState()
    
    object Data : GemLoadState()
    
    data class Error(
        val `error`: GemServiceException) : GemLoadState() {
        companion object
    }
    
    companion object
}
