/*
 * Holds an ordered list of price alert sections together with a GemListPhase.
 */
package uniffi.gemstone

data class GemPriceAlertList (
    val `sections`: List<GemPriceAlertListSection>, 
    val `phase`: GemListPhase
) {
    companion object
}
