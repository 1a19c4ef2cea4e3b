/*
 * Models per-kind confirmation details as a sealed hierarchy, so an exhaustive `when` handles all
 * three variants. Swap and Perpetual wrap their detail records, while PerpetualAutoclose carries a
 * single list row.
 */
package uniffi.gemstone

/**
 * Per-kind details shown on the confirmation page.
 */
sealed class GemConfirmDetails {
    
    companion object
    
    data class Swap(
        val `details`: GemSwapDetails
    ) : GemConfirmDetails() {
        
        companion object
    }
    data class Perpetual(
        val `details`: GemPerpetualConfirmDetails
    ) : GemConfirmDetails() {
        
        companion object
    }
    data class PerpetualAutoclose(
        val `row`: GemListRow
    ) : GemConfirmDetails() {
        
        companion object
    }
    
}
