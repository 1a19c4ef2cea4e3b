/*
 * Bundles a title, sections, button rows and associated assets; the position and its row may be
 * null.
 */
package uniffi.gemstone

data class GemPerpetualDetails (
    val title: String, 
    val sections: List<GemPerpetualSection>, 
    val modifyButtons: List<GemPerpetualButtonRow>, 
    val position: PerpetualPosition?, 
    val positionRow: GemPerpetualPositionRow?, 
    val associatedAssets: List<GemPerpetualAssociatedAssetRow>)
{
    companion object
}
