package uniffi.gemstone

/**
 * Ties a provider to its slippage in basis points and its route list.
 */
data class SwapperProviderData (
    val `provider`: SwapperProviderType, 
    val `slippageBps`: kotlin.UInt, 
    val `routes`: List<SwapperRoute>
) {
    companion object
}
