/*
 * Bundles a perpetual and its asset into one value with value-based equality.
 */
package uniffi.gemstone

data class PerpetualSearchData (
    val perpetual: Perpetual, 
    val asset: Asset
) {
    companion object
}
