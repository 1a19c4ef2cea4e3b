/*
 * Lists the session outcomes a caller reacts to: no action, quote or transfer loading, ready, or a
 * quote or transfer error carrying a SwapperException.
 */
package uniffi.gemstone

sealed class GemSwapSessionAction {
    object None : GemSwapSessionAction()
    data class QuoteError(val error: SwapperException) : GemSwapSessionAction() {
        companion object
    }
    object QuoteLoading : GemSwapSessionAction()
    object Ready : GemSwapSessionAction()
    data class TransferError(val error: SwapperException) : GemSwapSessionAction() {
        companion object
    }
    object TransferLoading : GemSwapSessionAction()

    companion object
}
