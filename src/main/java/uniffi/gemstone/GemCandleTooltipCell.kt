/*
 * One tooltip cell: which row it fills and its formatted value.
 */
package uniffi.gemstone

data class GemCandleTooltipCell (
    val row: GemCandleTooltipRow, val value: GemFormattedNumber
) {
    companion object
}
