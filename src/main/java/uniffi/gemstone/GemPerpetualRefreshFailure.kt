/*
 * Records which refresh step failed together with its error message.
 */
package uniffi.gemstone

data class GemPerpetualRefreshFailure(
    val step: GemPerpetualRefreshStep, 
    val message: String
) {
    companion object
}
