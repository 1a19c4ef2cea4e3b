/*
 * Either a positions preview with no data, or a trade preview showing a formatted balance.
 */
package uniffi.gemstone

sealed class GemPerpetualPreview {
    
    object Positions : GemPerpetualPreview()
    
    data class Trade(
        val balance: GemFormattedNumber
    ) : GemPerpetualPreview() {
        companion object
    }

    companion object
}
