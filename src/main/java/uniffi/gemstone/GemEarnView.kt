/*
 * Immutable view model combining asset text, rows, sections, provider, positions and phase.
 */
package uniffi.gemstone

/**
 * Only depositProvider and positionsPhase are nullable; the lists may be empty.
 */
data class GemEarnView (
    val `asset`: GemAssetText, 
    val `rateRow`: GemListRow, 
    val `sections`: List<GemEarnSection>, 
    val `depositRow`: GemListRow, 
    val `depositProvider`: DelegationValidator?, 
    val `positions`: List<GemStakeDelegationItem>, 
    val `positionsPhase`: GemListPhase?
) {
    
    companion object
}
