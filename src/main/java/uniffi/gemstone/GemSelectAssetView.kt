/*
 * Pairs a list of asset sections with the selection state they are shown in.
 */
package uniffi.gemstone

data class GemSelectAssetView (
    val sections: List<GemAssetSection>, 
    val state: GemSelectAssetState
) {
    
    companion object
}
