/*
 * Combines an asset, its formatted amount, an optional fiat amount and an icon.
 */
package uniffi.gemstone

data class GemHeaderAmount (
    val `asset`: Asset, 
    val `amount`: GemFormattedNumber, 
    val `fiat`: GemFormattedNumber?, 
    val `icon`: GemAssetIcon
) {
    companion object
}
