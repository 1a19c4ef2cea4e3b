/*
 * Chart state that crosses the FFI by value, with two point queries worked out by the Rust
 * library. Each method lowers the whole object, including its values list, together with its
 * argument. It then calls the matching gemstone function and lifts a nullable result, so every
 * call serializes the full chart again.
 */
package uniffi.gemstone

/**
 * Interpreted asset-chart view state in a single value, passed by value
 * across the FFI.
 */
data class GemChartData (
    val `valueType`: GemChartValueType
    , val `base`: kotlin.Double
    , val `showsSecondaryValue`: kotlin.Boolean
    , val `currency`: Currency
    , val `values`: List<ChartDateValue>
    , val `header`: GemChartHeader?
    , val `bounds`: GemChartBounds
    , val `dateStyle`: GemChartDateStyle
    , val `start`: kotlin.Long
    , val `end`: kotlin.Long
    , val `isZoomed`: kotlin.Boolean
) {
    
    /**
     * Index of the point at a horizontal fraction, if any.
     */
    fun `indexAt`(`fraction`: kotlin.Double): kotlin.UInt? {
            // Rust maps the fraction to a point index and returns none when no point fits, which
            // lifts to null.
            return FfiConverterOptionalUInt.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemchartdata_index_at(
        FfiConverterTypeGemChartData.lower(this),
        FfiConverterDouble.lower(`fraction`),
        _status)
})
    }
    
    /**
     * Same call pattern as indexAt, with the index lowered as a UInt; a null result means Rust
     * returned no selection.
     */
    fun `selection`(`index`: kotlin.UInt): GemChartSelection? {
            return FfiConverterOptionalTypeGemChartSelection.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemchartdata_selection(
        FfiConverterTypeGemChartData.lower(this),
        FfiConverterUInt.lower(`index`),
        _status)
})
    }
    
    companion object
}
