package uniffi.gemstone

/**
 * Order data for a perpetual position: direction, size, and an optional takeProfit and stopLoss as
 * strings.
 */
data class TpslOrderData (
    val `direction`: PerpetualDirection, 
    val `takeProfit`: kotlin.String?, 
    val `stopLoss`: kotlin.String?, 
    val `size`: kotlin.String
) {
    companion object
}
