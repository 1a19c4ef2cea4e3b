package uniffi.gemstone

/**
 * Describes a swap provider: its id, display name, protocol and protocolId, mode and slippage
 * mode.
 */
data class SwapperProviderType (
    val `id`: SwapProvider, 
    val `name`: kotlin.String, 
    val `protocol`: kotlin.String, 
    val `protocolId`: kotlin.String, 
    val `mode`: SwapperProviderMode, 
    val `slippageMode`: SwapperSlippageMode
) {
    companion object
}
