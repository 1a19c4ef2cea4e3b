/*
 * Bundles an id, a summary and list sections into one value.
 */
package uniffi.gemstone

data class GemPerpetualConfirmDetails (
    val id: String, 
    val summary: GemPerpetualConfirmDetailsSummary, 
    val sections: List<GemListSection>)
{
    companion object
}
