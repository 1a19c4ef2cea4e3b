/*
 * Groups a verification flag, header, menu rows, image actions and sections; each list keeps the
 * order it was given.
 */
package uniffi.gemstone

data class GemCollectibleDetails(
    val isVerified: Boolean,
    val header: GemHeaderActions,
    val actions: List<GemCollectibleMenuRow>,
    val imageActions: List<GemCollectibleAction>,
    val sections: List<GemCollectibleSectionGroup>,
) {
    companion object
}
