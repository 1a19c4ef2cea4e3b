/*
 * A chart point that pairs a Float value and a Float percentage at a Long date.
 */
package uniffi.gemstone

data class ChartValuePercentage (
    val `date`: Long, 
    val `value`: kotlin.Float, 
    val `percentage`: kotlin.Float
) {
    companion object
}
