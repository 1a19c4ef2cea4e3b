/*
 * Search state: either the Idle singleton, or Search holding the query text.
 */
package uniffi.gemstone

sealed class GemAssetSearchStep {
    object Idle : GemAssetSearchStep()
    
    data class Search(
        val `query`: kotlin.String) : GemAssetSearchStep() {
        companion object
    }
    
    companion object
}
