/*
 * One chart marker line, with its kind, price, label and overlap level.
 */
package uniffi.gemstone

data class GemPerpetualChartLine(
    val kind: GemPerpetualChartLineKind,
    val price: GemFormattedNumber,
    val label: GemLocalizedText,
    val overlapLevel: kotlin.UInt
) {
    companion object
}
