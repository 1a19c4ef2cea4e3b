/*
 * Holds an immutable portfolio screen session and computes its transitions in the native library.
 * Each method lowers the whole session through FfiConverterTypeGemPortfolioSession, passes it with
 * its arguments to a native function, and lifts the result back. Zoom, pan and period selection
 * return a new session rather than changing this one, so callers must keep the returned value in
 * place of the old one. viewState derives the screen's display state from whatever session it is
 * called on, so it should be read from the latest session.
 */
package uniffi.gemstone

data class GemPortfolioSession (
    val `walletId`: WalletId?, 
    val `currency`: Currency, 
    val `portfolioType`: PortfolioType, 
    val `period`: ChartPeriod, 
    val `chartType`: PortfolioChartType, 
    val `periods`: List<ChartPeriod>, 
    val `wallet`: GemPortfolioLoad, 
    val `perpetuals`: GemPortfolioLoad, 
    val `isRefreshing`: kotlin.Boolean, 
    val `zoom`: GemChartZoom
) {
    /**
     * Returns a new session whose zoom reflects the magnification and anchor. The receiver is sent
     * by value, so it keeps its old zoom.
     */
    fun `onZoom`(`magnification`: kotlin.Double, `anchor`: kotlin.Double): GemPortfolioSession {
        return FfiConverterTypeGemPortfolioSession.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemportfoliosession_on_zoom(
                    FfiConverterTypeGemPortfolioSession.lower(this), FfiConverterDouble.lower(`magnification`), FfiConverterDouble.lower(`anchor`), _status)
            }
        )
    }
    
    /**
     * Pans by the given fraction. Like onZoom, the result is a fresh copy that must replace this
     * session.
     */
    fun `onPan`(`fraction`: kotlin.Double): GemPortfolioSession {
        return FfiConverterTypeGemPortfolioSession.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemportfoliosession_on_pan(
                    FfiConverterTypeGemPortfolioSession.lower(this), FfiConverterDouble.lower(`fraction`), _status)
            }
        )
    }
    
    /** The screen's state of the session: the selected load's chart phase, its statistics rows and the pickers. */
    fun `viewState`(): GemPortfolioViewState {
        return FfiConverterTypeGemPortfolioViewState.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemportfoliosession_view_state(
                    FfiConverterTypeGemPortfolioSession.lower(this), _status)
            }
        )
    }
    
    /**
     * Selecting a period yields a new session. All fields are val, so the old session keeps its
     * previous period.
     */
    fun `onSelectPeriod`(`period`: ChartPeriod): GemPortfolioSession {
        return FfiConverterTypeGemPortfolioSession.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemportfoliosession_on_select_period(
                    FfiConverterTypeGemPortfolioSession.lower(this), FfiConverterTypeChartPeriod.lower(`period`), _status)
            }
        )
    }
    
    companion object
}
