/*
 * Pairs a Long date with the format used to label it.
 */
package uniffi.gemstone

data class GemCandleTick (
    val date: kotlin.Long, val format: GemCandleTickFormat
) {
    companion object
}
