/*
 * Tooltip content split into two cell lists, prices and summary.
 */
package uniffi.gemstone

data class GemCandleTooltip (
    val prices: List<GemCandleTooltipCell>, val summary: List<GemCandleTooltipCell>
) {
    companion object
}
