/*
 * Wraps one candle together with its coin and interval strings.
 */
package uniffi.gemstone

data class ChartCandleUpdate (
    val `coin`: kotlin.String, 
    val `interval`: kotlin.String, 
    val `candle`: ChartCandleStick
) {
    companion object
}
