/*
 * Immutable chart state: period, currency, rate, optional chart and error, loading flags and zoom.
 * Every method lowers this whole session to the native library and lifts the reply. Updates
 * therefore arrive as new sessions and the receiver never changes. Callers must keep each returned
 * session, and can ask request() what to load next.
 */
package uniffi.gemstone

/**
 * `error` holds a GemServiceException as data rather than throwing it, so a failed load can stay
 * in the state.
 */
data class GemChartSession (
    val `period`: ChartPeriod, 
    val `currency`: Currency, 
    val `rate`: GemChartRate, 
    val `chart`: GemChart?, 
    val `error`: GemServiceException?, 
    val `isLoading`: kotlin.Boolean, 
    val `isRefreshing`: kotlin.Boolean, 
    val `zoom`: GemChartZoom
) {
    /** What the session needs loaded next (the currency's rate, then the period's history); null when nothing. */
    fun `request`(): GemChartRequest? {
        // Since the session is passed by value, the answer reflects exactly the copy the caller
        // holds at this moment.
        return FfiConverterOptionalTypeGemChartRequest.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemchartsession_request(
                    FfiConverterTypeGemChartSession.lower(this), _status)
            }
        )
    }

    /**
     * Returns a new session for the period; the receiver stays as it was, so keep the result and
     * drop the old one.
     */
    fun `onSelectPeriod`(`period`: ChartPeriod): GemChartSession {
        return FfiConverterTypeGemChartSession.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemchartsession_on_select_period(
                    FfiConverterTypeGemChartSession.lower(this), FfiConverterTypeChartPeriod.lower(`period`), _status)
            }
        )
    }

    /**
     * magnification and anchor go across as Doubles with no checks on the Kotlin side.
     */
    fun `onZoom`(`magnification`: kotlin.Double, `anchor`: kotlin.Double): GemChartSession {
        return FfiConverterTypeGemChartSession.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemchartsession_on_zoom(
                    FfiConverterTypeGemChartSession.lower(this), FfiConverterDouble.lower(`magnification`), FfiConverterDouble.lower(`anchor`), _status)
            }
        )
    }

    /**
     * fraction is not checked here, so NaN or out-of-range values reach the native code as given.
     */
    fun `onPan`(`fraction`: kotlin.Double): GemChartSession {
        return FfiConverterTypeGemChartSession.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemchartsession_on_pan(
                    FfiConverterTypeGemChartSession.lower(this), FfiConverterDouble.lower(`fraction`), _status)
            }
        )
    }

    companion object
}
