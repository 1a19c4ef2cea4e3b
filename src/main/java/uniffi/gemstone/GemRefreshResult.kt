/*
 * Pairs a load state with an optional service exception, which is null when there is none.
 */
package uniffi.gemstone

data class GemRefreshResult (
    val state: GemLoadState,
    val toast: GemServiceException?
) {
    companion object
}
