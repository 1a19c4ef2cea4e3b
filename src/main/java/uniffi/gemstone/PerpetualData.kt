/*
 * Pairs a Perpetual with its Asset and PerpetualMetadata in one immutable record.
 */
package uniffi.gemstone

data class PerpetualData (
    val perpetual: Perpetual, 
    val asset: Asset, 
    val metadata: PerpetualMetadata
) {
    companion object
}
