/*
 * Chart with dated values, a base value and an optional current point.
 */
package uniffi.gemstone

data class GemChart (
    val `values`: List<ChartDateValue>
    , val `baseValue`: kotlin.Double
    , val `current`: GemChartCurrent?
) {
    
    companion object
}
