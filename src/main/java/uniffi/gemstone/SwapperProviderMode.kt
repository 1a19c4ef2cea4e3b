/*
 * Classifies a provider's mode as one of three stateless objects, or as OmniChain, which lists its
 * chains.
 */
package uniffi.gemstone

sealed class SwapperProviderMode {
    /**
     * Objects are singletons, so test for them with == or is.
     */
    object OnChain : SwapperProviderMode()
    
    object CrossChain : SwapperProviderMode()
    
    object Bridge : SwapperProviderMode()
    
    data class OmniChain(
        val `v1`: List<Chain>) : SwapperProviderMode() {
        companion object
    }
    
    companion object
}
