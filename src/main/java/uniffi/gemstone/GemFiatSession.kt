/*
 * Holds the fiat quote type, the buy and sell operations, the available balance and a number
 * format as one immutable record, and hands every transition and query to native Rust functions.
 * Each method lowers the whole session and its arguments through the FFI converters, runs the
 * native function inside uniffiRustCall and lifts the reply. The properties are vals, so a
 * transition returns a new session that the caller must keep in place of the old one. The types
 * chain together: quoteRequest yields a request, onFetchStarted takes it, and onQuoteResults takes
 * a GemFiatQuotesResult that carries a request again.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemFiatSession (
    val `quoteType`: FiatQuoteType, 
    val `buy`: GemFiatOperation, 
    val `sell`: GemFiatOperation, 
    val `available`: BigInteger, 
    val `format`: GemNumberFormat
) {
    /**
     * The amount text is passed on unparsed, so any parsing of input such as "12.5" happens on the
     * native side.
     */
    fun `onAmountChanged`(`amount`: kotlin.String): GemFiatSession {
        return FfiConverterTypeGemFiatSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_on_amount_changed(FfiConverterTypeGemFiatSession.lower(this),FfiConverterString.lower(`amount`),_status)
})
    }
    

    /**
     * The new balance goes through the GemBigUint converter, and the returned session's available
     * field comes from the native reply.
     */
    fun `onBalanceChanged`(`available`: BigInteger): GemFiatSession {
        return FfiConverterTypeGemFiatSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_on_balance_changed(FfiConverterTypeGemFiatSession.lower(this),FfiConverterTypeGemBigUint.lower(`available`),_status)
})
    }
    

    /**
     * GemFiatQuotesResult also carries a request, which lets the results later given to
     * onQuoteResults be paired with the request passed here.
     */
    fun `onFetchStarted`(`request`: GemFiatQuoteRequest): GemFiatSession {
        return FfiConverterTypeGemFiatSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_on_fetch_started(FfiConverterTypeGemFiatSession.lower(this),FfiConverterTypeGemFiatQuoteRequest.lower(`request`),_status)
})
    }
    

    /**
     * The selected provider is applied natively, and the updated session is returned.
     */
    fun `onProviderSelected`(`provider`: FiatProviderName): GemFiatSession {
        return FfiConverterTypeGemFiatSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_on_provider_selected(FfiConverterTypeGemFiatSession.lower(this),FfiConverterTypeFiatProviderName.lower(`provider`),_status)
})
    }
    

    /**
     * The result is passed whole, including its error, so a failed fetch is reported through this
     * same call.
     */
    fun `onQuoteResults`(`results`: GemFiatQuotesResult): GemFiatSession {
        return FfiConverterTypeGemFiatSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_on_quote_results(FfiConverterTypeGemFiatSession.lower(this),FfiConverterTypeGemFiatQuotesResult.lower(`results`),_status)
})
    }
    

    /**
     * Only the flag is passed here; viewState takes its own isSellEnabled argument separately.
     */
    fun `onSellEnabledChanged`(`isSellEnabled`: kotlin.Boolean): GemFiatSession {
        return FfiConverterTypeGemFiatSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_on_sell_enabled_changed(FfiConverterTypeGemFiatSession.lower(this),FfiConverterBoolean.lower(`isSellEnabled`),_status)
})
    }
    

    /**
     * Switching quote type returns a new session built natively from the current one.
     */
    fun `onTypeChanged`(`quoteType`: FiatQuoteType): GemFiatSession {
        return FfiConverterTypeGemFiatSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_on_type_changed(FfiConverterTypeGemFiatSession.lower(this),FfiConverterTypeFiatQuoteType.lower(`quoteType`),_status)
})
    }
    

    /**
     * Returns null when the native side builds no request from the current state.
     */
    fun `quoteRequest`(): GemFiatQuoteRequest? {
        return FfiConverterOptionalTypeGemFiatQuoteRequest.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_quote_request(FfiConverterTypeGemFiatSession.lower(this),_status)
})
    }
    

    /**
     * The refresh decision is made natively from the whole session plus the screen flag.
     */
    fun `refreshesQuotes`(`isScreenActive`: kotlin.Boolean): kotlin.Boolean {
        return FfiConverterBoolean.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_refreshes_quotes(FfiConverterTypeGemFiatSession.lower(this),FfiConverterBoolean.lower(`isScreenActive`),_status)
})
    }
    

    /**
     * A null assetPrice goes through the optional converter as absent, not as zero.
     */
    fun `viewState`(`assetPrice`: kotlin.Double?, `isUrlLoading`: kotlin.Boolean, `isSellEnabled`: kotlin.Boolean): GemFiatViewState {
        return FfiConverterTypeGemFiatViewState.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatsession_view_state(FfiConverterTypeGemFiatSession.lower(this),FfiConverterOptionalDouble.lower(`assetPrice`),FfiConverterBoolean.lower(`isUrlLoading`),FfiConverterBoolean.lower(`isSellEnabled`),_status)
})
    }
    

    companion object
}
