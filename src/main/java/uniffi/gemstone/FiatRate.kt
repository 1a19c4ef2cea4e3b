/*
 * Pairs a Currency symbol with its Double rate as a value type.
 */
package uniffi.gemstone

data class FiatRate (
    val symbol: Currency, 
    val rate: kotlin.Double
) {
    companion object
}
