/*
 * Names what a status applies to: one endpoint host, or the single stream.
 */
package uniffi.gemstone

sealed class GemServiceStatusTarget {
    data class Endpoint(val `host`: kotlin.String): GemServiceStatusTarget() {
        companion object
    }
    
    object Stream : GemServiceStatusTarget()
    
    companion object
}
