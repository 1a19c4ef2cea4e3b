package uniffi.gemstone

data class SwapperProviderType (
    val `id`: SwapProvider, 
    val `name`: String, 
    val `protocol`: String, 
    val `protocolId`: String, 
    val `mode`: SwapperProviderMode, 
    val `slippageMode`: SwapperSlippageMode
) {
    companion object
}
