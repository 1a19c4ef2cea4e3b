/*
 * Closed set of info actions: Acquire carries asset data, Buy a symbol, LearnMore a URL.
 */
package uniffi.gemstone

sealed class GemInfoAction {
    data class Acquire(    val asset: Asset,    val acquire: GemAcquireAsset) : GemInfoAction() {
        companion object
    }
    data class Buy(    val symbol: kotlin.String) : GemInfoAction() {
        companion object
    }
    /**
     * Singleton carrying no data, so every Continue is the same instance.
     */
    object Continue : GemInfoAction()
    data class LearnMore(    val url: kotlin.String) : GemInfoAction() {
        companion object
    }

    companion object
}
