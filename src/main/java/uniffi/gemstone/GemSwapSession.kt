/*
 * Holds the state of a swap flow as an immutable Kotlin value and hands every transition and query
 * to native functions. Each method converts the whole session with FfiConverterTypeGemSwapSession,
 * passes it with its arguments to a UniffiLib function, and converts the native result back into
 * Kotlin. Transition methods such as onInputChanged or onQuoteResults leave this object unchanged
 * and return a new GemSwapSession. The caller must keep that result and make the next call on it,
 * so state passes from one session to the next. Query methods return derived values (text, a
 * quote, a flag or a view state) and produce no new session.
 */
package uniffi.gemstone

import java.math.BigInteger

/**
 * All fields are vals, so a session is replaced rather than mutated. quotePhase and transferPhase
 * have no defaults and must always be supplied. Every other field defaults to null or false, so a
 * new session starts with no quotes, provider, quote, input or pay value.
 */
data class GemSwapSession(
    val quotes: GemSwapQuotesResult? = null,
    val selectedProvider: SwapProvider? = null,
    val selectedQuote: SwapperQuote? = null,
    val quotePhase: GemSwapQuotePhase,
    val transferPhase: GemSwapTransferPhase,
    val refreshPausedUntilRestart: Boolean = false,
    val input: GemSwapQuoteInput? = null,
    val payValue: BigInteger? = null
) {
    /**
     * Returns nullable text through FfiConverterOptionalString. The native side receives the
     * current session together with payAsset and format, so the same session can produce different
     * text for a different asset or number format.
     */
    fun minimumAmountText(payAsset: Asset, format: GemNumberFormat) =
            FfiConverterOptionalString.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_minimum_amount_text(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterTypeAsset.lower(payAsset),
                                    FfiConverterTypeGemNumberFormat.lower(format),
                                    status
                            )
                        }
                )

    /**
     * Returns the session that follows the start of a fetch for request. The receiver keeps its
     * old phases, so callers must switch to the returned value.
     */
    fun onFetchStarted(request: GemSwapRequest) =
            FfiConverterTypeGemSwapSession.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_on_fetch_started(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterTypeGemSwapRequest.lower(request),
                                    status
                            )
                        }
                )

    /**
     * The amount is passed as the user's unparsed string together with format, and availableValue
     * is converted through the GemBigInt converter. payAsset, receiveAsset and slippageBps accept
     * null because they are converted as optionals. As an example of the units, slippageBps = 50
     * means 0.5 percent, since one basis point is 0.01 percent.
     */
    fun onInputChanged(
        amount: String,
        payAsset: Asset?,
        receiveAsset: Asset?,
        availableValue: BigInteger,
        slippageBps: UInt?,
        format: GemNumberFormat
    ) =
            FfiConverterTypeGemSwapSession.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_on_input_changed(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterString.lower(amount),
                                    FfiConverterOptionalTypeAsset.lower(payAsset),
                                    FfiConverterOptionalTypeAsset.lower(receiveAsset),
                                    FfiConverterTypeGemBigInt.lower(availableValue),
                                    FfiConverterOptionalUInt.lower(slippageBps),
                                    FfiConverterTypeGemNumberFormat.lower(format),
                                    status
                            )
                        }
                )

    /**
     * Returns a new session after the native side processes the chosen provider. selectedProvider
     * on the receiver is not updated.
     */
    fun onProviderSelected(provider: SwapProvider) =
            FfiConverterTypeGemSwapSession.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_on_provider_selected(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterTypeSwapProvider.lower(provider),
                                    status
                            )
                        }
                )

    /**
     * Hands a full GemSwapQuotesResult to the native side and returns the session built from it.
     * The receiver's quotes field is left as it was.
     */
    fun onQuoteResults(results: GemSwapQuotesResult) =
            FfiConverterTypeGemSwapSession.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_on_quote_results(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterTypeGemSwapQuotesResult.lower(results),
                                    status
                            )
                        }
                )

    /**
     * Takes a GemSwapRequest just as onFetchStarted does, but calls a separate native function, so
     * the two can yield different sessions for the same request.
     */
    fun onRefreshRequested(request: GemSwapRequest) =
            FfiConverterTypeGemSwapSession.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_on_refresh_requested(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterTypeGemSwapRequest.lower(request),
                                    status
                            )
                        }
                )

    /**
     * Needs no argument besides the session itself. Any change in state is visible only in the
     * returned session.
     */
    fun onRefreshResumed() =
            FfiConverterTypeGemSwapSession.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_on_refresh_resumed(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    status
                            )
                        }
                )

    /**
     * The Kotlin SwapperException is converted with FfiConverterTypeSwapperError. The failing
     * transfer phase is passed explicitly rather than read from this session's transferPhase.
     */
    fun onTransferFailed(transfer: GemSwapTransferPhase, error: SwapperException) =
            FfiConverterTypeGemSwapSession.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_on_transfer_failed(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterTypeGemSwapTransferPhase.lower(transfer),
                                    FfiConverterTypeSwapperError.lower(error),
                                    status
                            )
                        }
                )

    /**
     * Passes the handed-off transfer phase explicitly and returns the session that the native side
     * builds from it.
     */
    fun onTransferHandedOff(transfer: GemSwapTransferPhase) =
            FfiConverterTypeGemSwapSession.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_on_transfer_handed_off(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterTypeGemSwapTransferPhase.lower(transfer),
                                    status
                            )
                        }
                )

    /**
     * Returns a SwapperQuote or null, computed natively from the whole session. Callers must
     * handle null.
     */
    fun quote() =
            FfiConverterOptionalTypeSwapperQuote.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_quote(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    status
                            )
                        }
                )
    /**
     * Returns a Boolean that the native side decides from the session state and isScreenActive.
     * Each call recomputes the value, and nothing is cached here.
     */
    fun refreshesQuotes(isScreenActive: Boolean) =
            FfiConverterBoolean.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_refreshes_quotes(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterBoolean.lower(isScreenActive),
                                    status
                            )
                        }
                )

    /**
     * Unlike the other transitions, the return type is an optional session, so a call can produce
     * no new session. Callers must check for null before replacing their current session.
     */
    fun startTransfer() =
            FfiConverterOptionalTypeGemSwapSession.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_start_transfer(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    status
                            )
                        }
                )

    /**
     * Builds a GemSwapViewState from the session plus optional pay and receive asset data and a
     * currency. Null asset data is passed through as an absent optional.
     */
    fun viewState(pay: AssetData?, receive: AssetData?, currency: Currency) =
            FfiConverterTypeGemSwapViewState.lift(
                        uniffiRustCallWithError(
                                UniffiNullRustCallStatusErrorHandler
                        ) { status ->
                            UniffiLib.uniffi_gemstone_fn_method_gemswapsession_view_state(
                                    FfiConverterTypeGemSwapSession.lower(this),
                                    FfiConverterOptionalTypeAssetData.lower(pay),
                                    FfiConverterOptionalTypeAssetData.lower(receive),
                                    FfiConverterTypeCurrency.lower(currency),
                                    status
                            )
                        }
                )

    /**
     * The empty companion object lets extension functions be declared on GemSwapSession itself.
     */
    companion object
}
