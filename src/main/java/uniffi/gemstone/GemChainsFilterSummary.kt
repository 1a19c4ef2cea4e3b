/*
 * Sealed filter summary with three cases: a single chain string, a UInt count, or the singleton
 * All.
 */
package uniffi.gemstone

sealed class GemChainsFilterSummary {
    
    data class Chain(val `chain`: kotlin.String) : GemChainsFilterSummary() {
        companion object
    }
    
    data class Count(val `count`: kotlin.UInt) : GemChainsFilterSummary() {
        companion object
    }
    
    object All : GemChainsFilterSummary()
    
    companion object
}
