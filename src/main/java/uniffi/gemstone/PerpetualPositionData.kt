/*
 * Bundles a perpetual, an asset and a position into one value.
 */
package uniffi.gemstone

data class PerpetualPositionData (
    val perpetual: Perpetual, 
    val asset: Asset, 
    val position: PerpetualPosition
) {
    companion object
}
