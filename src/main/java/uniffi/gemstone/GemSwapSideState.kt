/*
 * Holds what one swap side shows: interaction flags, title, placeholder, and an optional icon,
 * balance and fiat value.
 */
package uniffi.gemstone

data class GemSwapSideState(
    val interaction: GemSwapSideInteraction,
    val title: GemLocalizedText,
    val amountPlaceholder: kotlin.String,
    val icon: GemAssetIcon?,
    val balance: GemLocalizedText?,
    val fiat: GemFormattedNumber?
) {
    companion object
}
