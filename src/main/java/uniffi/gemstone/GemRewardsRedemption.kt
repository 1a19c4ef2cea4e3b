/*
 * Immutable redemption entry combining identifiers, an icon, localized texts, formatted numbers
 * and a redeemability flag; data class equality compares all eight fields.
 */
package uniffi.gemstone

data class GemRewardsRedemption (
    val id: String,
    val assetId: String,
    val icon: GemAssetIcon,
    val title: GemLocalizedText,
    val canRedeem: Boolean,
    val points: GemFormattedNumber,
    val value: GemFormattedNumber,
    val confirmation: GemLocalizedText
) {
    companion object
}
