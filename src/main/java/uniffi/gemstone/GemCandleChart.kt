/*
 * Holds a candlestick chart's data and answers index, selection and tooltip queries by handing the
 * whole chart to native code. Each method lowers this instance plus one argument, runs the native
 * function inside uniffiRustCall and lifts a nullable result.
 */
package uniffi.gemstone

data class GemCandleChart(
    val candles: List<ChartCandleStick>,
    val layout: GemPerpetualChartLayout,
    val header: GemChartHeader,
    val dateStyle: GemChartDateStyle,
    val base: kotlin.Double,
    val priceDecimals: kotlin.UInt,
    val start: kotlin.Long,
    val end: kotlin.Long,
    val bodyWidth: kotlin.Double,
    val xTicks: List<GemCandleTick>,
    val isZoomed: kotlin.Boolean,
    val markers: List<GemCandleMarker>,
) {
    /**
     * Each call lowers every field, including candles and markers, so its cost grows with chart
     * size. A null result means the native side returned no index.
     */
    fun indexAt(fraction: kotlin.Double): kotlin.UInt? {
        return FfiConverterOptionalUInt.lift(uniffiRustCall {
            // The trailing it is the value that uniffiRustCall passes to its lambda, given to the
            // native function as its last argument.
            UniffiLib.uniffi_gemstone_fn_method_gemcandlechart_index_at(
                FfiConverterTypeGemCandleChart.lower(this),
                FfiConverterDouble.lower(fraction),
                it,
            )
        },)
    }

    fun selection(index: kotlin.UInt): GemChartSelection? {
        return FfiConverterOptionalTypeGemChartSelection.lift(uniffiRustCall {
            UniffiLib.uniffi_gemstone_fn_method_gemcandlechart_selection(
                FfiConverterTypeGemCandleChart.lower(this),
                FfiConverterUInt.lower(index),
                it,
            )
        },)
    }

    fun tooltip(index: kotlin.UInt): GemCandleTooltip? {
        return FfiConverterOptionalTypeGemCandleTooltip.lift(uniffiRustCall {
            UniffiLib.uniffi_gemstone_fn_method_gemcandlechart_tooltip(
                FfiConverterTypeGemCandleChart.lower(this),
                FfiConverterUInt.lower(index),
                it,
            )
        },)
    }

    companion object
}
