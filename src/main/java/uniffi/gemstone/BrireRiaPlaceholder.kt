/*
 * Placeholder for a row: either the shared Multicoin object or a variant naming one chain.
 */
package uniffi.gemstone

sealed class BrireRiaPlaceholder {
    object Multicoin : BrireRiaPlaceholder()
    
    data class Chain(
        val `chain`: kotlin.String) : BrireRiaPlaceholder() {
        companion object
    }
    
    companion object
}
