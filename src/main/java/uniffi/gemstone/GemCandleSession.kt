/*
 * Holds one candle chart's state as an immutable value and advances it by round-tripping it
 * through native gemstone functions. Each on-prefixed method lowers the whole session plus its
 * argument, and lifts a new session back. The receiver stays as it was, so callers must keep the
 * returned value. request, viewState and chart derive outputs from the current value without
 * changing it.
 */
package uniffi.gemstone

/**
 * Every field crosses the native boundary on each call, including the full candles list.
 */
data class GemCandleSession (
    val symbol: kotlin.String?,
    val period: ChartPeriod,
    val state: GemLoadState,
    val candles: List<ChartCandleStick>,
    val isRefreshing: kotlin.Boolean,
    val zoom: GemChartZoom
) {
    /**
     * Empty companion object that extension functions can attach to.
     */
    companion object
    /**
     * Returns null when the native side yields no chart. The position is optional, and the UTC
     * offset is given in seconds.
     */
    fun `chart`(`asset`: Asset, `position`: PerpetualPosition?, `transactions`: List<GemTransactionRow>, `utcOffsetSeconds`: kotlin.Int): uniffi.gemstone.GemCandleChart? {
        return FfiConverterOptionalTypeGemCandleChart.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_chart(FfiConverterTypeGemCandleSession.lower(this), FfiConverterTypeAsset.lower(`asset`), FfiConverterOptionalTypePerpetualPosition.lower(`position`), FfiConverterSequenceTypeGemTransactionRow.lower(`transactions`), FfiConverterInt.lower(`utcOffsetSeconds`),_status)
}
)
    }
    
    /**
     * Applies one candle update and returns the resulting session.
     */
    fun `onCandleUpdate`(`update`: ChartCandleUpdate): uniffi.gemstone.GemCandleSession {
        return FfiConverterTypeGemCandleSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_on_candle_update(FfiConverterTypeGemCandleSession.lower(this), FfiConverterTypeChartCandleUpdate.lower(`update`),_status)
}
)
    }
    
    /**
     * The fraction is passed on unchecked; its valid range is decided natively.
     */
    fun `onPan`(`fraction`: kotlin.Double): uniffi.gemstone.GemCandleSession {
        return FfiConverterTypeGemCandleSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_on_pan(FfiConverterTypeGemCandleSession.lower(this), FfiConverterDouble.lower(`fraction`),_status)
}
)
    }
    
    /**
     * Takes no argument; only the session itself is sent.
     */
    fun `onRefresh`(): uniffi.gemstone.GemCandleSession {
        return FfiConverterTypeGemCandleSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_on_refresh(FfiConverterTypeGemCandleSession.lower(this),_status)
}
)
    }
    
    /**
     * Folds a GemCandleResult into the session and returns the new session.
     */
    fun `onResult`(`result`: GemCandleResult): uniffi.gemstone.GemCandleSession {
        return FfiConverterTypeGemCandleSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_on_result(FfiConverterTypeGemCandleSession.lower(this), FfiConverterTypeGemCandleResult.lower(`result`),_status)
}
)
    }
    
    /**
     * Switches the session to the given perpetual's market.
     */
    fun `onSelectMarket`(`perpetual`: Perpetual): uniffi.gemstone.GemCandleSession {
        return FfiConverterTypeGemCandleSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_on_select_market(FfiConverterTypeGemCandleSession.lower(this), FfiConverterTypePerpetual.lower(`perpetual`),_status)
}
)
    }
    
    /**
     * Returns a session for the chosen period; this session keeps its old period.
     */
    fun `onSelectPeriod`(`period`: ChartPeriod): uniffi.gemstone.GemCandleSession {
        return FfiConverterTypeGemCandleSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_on_select_period(FfiConverterTypeGemCandleSession.lower(this), FfiConverterTypeChartPeriod.lower(`period`),_status)
}
)
    }
    
    /**
     * Magnification and anchor are passed in that order, unchecked.
     */
    fun `onZoom`(`magnification`: kotlin.Double, `anchor`: kotlin.Double): uniffi.gemstone.GemCandleSession {
        return FfiConverterTypeGemCandleSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_on_zoom(FfiConverterTypeGemCandleSession.lower(this), FfiConverterDouble.lower(`magnification`), FfiConverterDouble.lower(`anchor`),_status)
}
)
    }
    
    /**
     * A null result means the native side produced no request for this session.
     */
    fun `request`(): GemCandleRequest? {
        return FfiConverterOptionalTypeGemCandleRequest.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_request(FfiConverterTypeGemCandleSession.lower(this),_status)
}
)
    }
    
    /**
     * Never null; the view carries period, state, candles and isRefreshing but no symbol or zoom.
     */
    fun `viewState`(): GemCandleViewState {
        return FfiConverterTypeGemCandleViewState.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemcandlesession_view_state(FfiConverterTypeGemCandleSession.lower(this),_status)
}
)
    }
    
}
