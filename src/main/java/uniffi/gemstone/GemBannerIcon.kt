/*
 * Banner icon choices. Only Network carries data, a chain string; the other five variants are
 * singleton objects.
 */
package uniffi.gemstone

sealed class GemBannerIcon {
    object MoneyBag : GemBannerIcon()
    
    data class Network(
        val `chain`: kotlin.String) : GemBannerIcon() {
        companion object
    }
    
    object Warning : GemBannerIcon()
    
    object Suspicious : GemBannerIcon()
    
    object Bitcoin : GemBannerIcon()
    
    object Perpetuals : GemBannerIcon()
    
    companion object
}
