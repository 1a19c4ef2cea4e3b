/*
 * Chart bounds: lower and upper UInt indexes, yMin/yMax limits, and formatted low and high values.
 */
package uniffi.gemstone

data class GemChartBounds (
    val `lowerIndex`: kotlin.UInt
    , val `upperIndex`: kotlin.UInt
    , val `yMin`: kotlin.Double
    , val `yMax`: kotlin.Double
    , val `low`: GemFormattedNumber
    , val `high`: GemFormattedNumber
) {
    
    companion object
}
