/*
 * Holds one immutable snapshot of the swap screen: quotes state, session and button actions, pay
 * and receive sides, provider rows, loading and visibility flags, and a nullable quote, receive
 * amount and details.
 */
package uniffi.gemstone

data class GemSwapViewState(
    val quotesState: GemSwapQuotesState,
    val action: GemSwapSessionAction,
    val buttonAction: GemSwapButtonAction,
    val buttonState: GemButtonState,
    val quote: SwapperQuote?,
    val isQuoteLoading: Boolean,
    val isTransferLoading: Boolean,
    val allowsProviderSelection: Boolean,
    val isInputEmpty: Boolean,
    val showsButton: Boolean,
    val pay: GemSwapSideState,
    val receive: GemSwapSideState,
    val isReceiveLoading: Boolean,
    val receiveAmount: GemFormattedNumber?,
    val providers: List<GemProviderRow>,
    val details: GemSwapDetails?
) {
    companion object
}
