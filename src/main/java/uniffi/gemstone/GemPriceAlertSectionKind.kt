/*
 * A price-alert section is either a single named asset or the automatic group.
 */
package uniffi.gemstone

sealed class GemPriceAlertSectionKind {
    data class Asset(
        val assetId: String,
        val name: String
    ) : GemPriceAlertSectionKind() {
        companion object
    }

    object Auto : GemPriceAlertSectionKind()

    companion object
}
