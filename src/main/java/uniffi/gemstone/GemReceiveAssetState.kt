/*
 * Pairs a GemAssetText with the GemReceiveWarning list for receiving it.
 */
package uniffi.gemstone

data class GemReceiveAssetState(
    val asset: GemAssetText,
    val warnings: kotlin.collections.List<GemReceiveWarning>
) {
    
    companion object
}
