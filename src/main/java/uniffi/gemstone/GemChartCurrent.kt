/*
 * Current chart point: a Long date, its value and change percentage.
 */
package uniffi.gemstone

data class GemChartCurrent (
    val `date`: kotlin.Long
    , val `value`: kotlin.Double
    , val `changePercentage`: kotlin.Double
) {
    
    companion object
}
