/*
 * A single chart point: a Long date and a Double value.
 */
package uniffi.gemstone

data class ChartDateValue (
    val `date`: Long, 
    val `value`: kotlin.Double
) {
    companion object
}
