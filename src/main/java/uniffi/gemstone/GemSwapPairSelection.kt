/*
 * Pay and receive asset ids, each nullable, so either side may be unset.
 */
package uniffi.gemstone

data class GemSwapPairSelection (
    val `payAssetId`: AssetId?, 
    val `receiveAssetId`: AssetId?
) {
    companion object
}
