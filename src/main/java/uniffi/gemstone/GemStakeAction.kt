/*
 * Closed set of stake-control outcomes: open a destination, stay disabled, or show frozen-balance
 * info.
 */
package uniffi.gemstone

sealed class GemStakeAction {
    
    data class Open(
        val destination: GemStakeDestination
    ) : GemStakeAction() {
        companion object
    }
    
    object Disabled : GemStakeAction()
    
    object FrozenBalanceInfo : GemStakeAction()
    
    companion object
}
