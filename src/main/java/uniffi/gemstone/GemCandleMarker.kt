/*
 * Carries one chart marker's date, price, direction and level as plain values.
 */
package uniffi.gemstone

data class GemCandleMarker(
    val date: kotlin.Long,
    val price: kotlin.Double,
    val direction: PerpetualDirection,
    val level: kotlin.UInt,
) {
    companion object
}
