/*
 * Pairs a list section title with one collectible section's content.
 */
package uniffi.gemstone

data class GemCollectibleSectionGroup(
    val title: GemListSectionTitle, 
    val section: GemCollectibleSection
) {
    companion object
}
