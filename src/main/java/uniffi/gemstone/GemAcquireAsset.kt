/*
 * Bundles an acquire flow, its offered options, an optional buy amount and a swap pair selection.
 */
package uniffi.gemstone

data class GemAcquireAsset (
    val flow: GemAcquireAssetFlow, 
    val options: List<GemAcquireOption>, 
    val buyAmount: Int?, 
    val swapPair: GemSwapPairSelection
) {
    companion object
}
