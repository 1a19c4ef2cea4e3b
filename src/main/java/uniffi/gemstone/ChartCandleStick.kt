/*
 * One candle: a Long date with open, high, low, close and volume as doubles.
 */
package uniffi.gemstone

data class ChartCandleStick (
    val `date`: Long, 
    val `open`: kotlin.Double, 
    val `high`: kotlin.Double, 
    val `low`: kotlin.Double, 
    val `close`: kotlin.Double, 
    val `volume`: kotlin.Double
) {
    companion object
}
