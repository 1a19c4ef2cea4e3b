/*
 * Refresh outcome: a transaction load state plus any per-step failures.
 */
package uniffi.gemstone

data class GemAssetRefresh (
    val `transactions`: GemLoadState, 
    val `failures`: List<GemAssetRefreshFailure>
) {
    companion object
}
