/*
 * One chain row: chain string, title, optional localized standard and icon.
 */
package uniffi.gemstone

data class GemChainRow (
    val `chain`: kotlin.String, 
    val `title`: kotlin.String, 
    val `standard`: GemLocalizedText?, 
    val `icon`: GemAssetIcon
) {
    companion object
}
