/*
 * Tells whether a list shows rows, an empty state or an error; only Empty and Error carry data.
 */
package uniffi.gemstone

sealed class GemListPhase {
    object Rows : GemListPhase()
    
    data class Empty(
        val `state`: GemEmptyState) : GemListPhase() {
        companion object
    }
    
    data class Error(
        val `error`: GemServiceException) : GemListPhase() {
        companion object
    }
    
    companion object
}
