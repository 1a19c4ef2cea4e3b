/*
 * Represents a swap transfer as idle, as loading a request from a provider, or as failed with that
 * request, that provider and the swapper error.
 */
package uniffi.gemstone

sealed class GemSwapTransferPhase {
    companion object

    object Idle : GemSwapTransferPhase()
    data class Loading(
        val request: GemSwapRequest,
        val provider: SwapProvider
    ) : GemSwapTransferPhase() {
        companion object
    }

    data class Failed(
        val request: GemSwapRequest,
        val provider: SwapProvider,
        val error: SwapperException
    ) : GemSwapTransferPhase() {
        companion object
    }
}
