/*
 * Configures one asset-selection flow: its chains, whether the add-token and chain-filter controls
 * show, and its empty state.
 */
package uniffi.gemstone

data class GemSelectAssetWalletFlow (
    val flow: GemSelectAssetFlow, 
    val chains: List<String>, 
    val showsAddToken: kotlin.Boolean, 
    val showsChainFilter: kotlin.Boolean, 
    val emptyState: GemEmptyState
) {
    
    companion object
}
