/*
 * Pairs an optional entry price with a required market price.
 */
package uniffi.gemstone

data class GemAutoclosePrices (
    val entry: Double?, 
    val market: Double
) {
    companion object
}
