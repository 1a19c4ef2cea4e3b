/*
 * Banner title variants. Only Stake carries data, an asset name; the six others are singleton
 * objects.
 */
package uniffi.gemstone

sealed class GemBannerTitle {
    data class Stake(
        val `assetName`: kotlin.String) : GemBannerTitle() {
        companion object
    }
    
    object AccountActivation : GemBannerTitle()
    
    object Warning : GemBannerTitle()
    
    object ActivateAsset : GemBannerTitle()
    
    object SuspiciousAsset : GemBannerTitle()
    
    object Onboarding : GemBannerTitle()
    
    object TradePerpetuals : GemBannerTitle()
    
    companion object
}
