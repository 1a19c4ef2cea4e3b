/*
 * Either an Amount tied to an Asset, or the data-free SelectAsset singleton.
 */
package uniffi.gemstone

sealed class GemPerpetualDepositTarget {
    
    data class Amount(
        val asset: Asset
    ) : GemPerpetualDepositTarget() {
        companion object
    }
    
    object SelectAsset : GemPerpetualDepositTarget()
    
    companion object
}
