/*
 * Separates a fee rate picked by priority from a custom rate; only Priority carries data.
 */
package uniffi.gemstone

sealed class GemFeeRateKind {
    data class Priority(
        val `priority`: FeePriority) : GemFeeRateKind() {
        companion object
    }
    
    object Custom : GemFeeRateKind()
    
    companion object
}
