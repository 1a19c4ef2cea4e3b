/*
 * Groups an ordered list of asset detail rows under one section title.
 */
package uniffi.gemstone

data class GemAssetDetailSection (
    val title: GemListSectionTitle,
    val rows: List<GemAssetDetailRow>
) {
    companion object
}
