/*
 * Pairs a scale with an offset as one immutable, comparable value.
 */
package uniffi.gemstone

data class GemChartZoom(
    val scale: Double,
    val offset: Double,
) {
    companion object
}
