/*
 * Sealed set of banner description texts; four variants carry the strings or fee the text needs,
 * and three are data-free singletons.
 */
package uniffi.gemstone

sealed class GemBannerDescription {
    data class Stake(
        val `assetSymbol`: kotlin.String) : GemBannerDescription() {
        companion object
    }
    
    /**
     * Carries the network name and a preformatted fee, so no number formatting happens here.
     */
    data class AccountActivation(
        val `networkName`: kotlin.String, 
        val `fee`: GemFormattedNumber) : GemBannerDescription() {
        companion object
    }
    
    data class ExternallyControlledAccount(
        val `networkName`: kotlin.String) : GemBannerDescription() {
        companion object
    }
    
    data class ActivateAsset(
        val `assetSymbol`: kotlin.String, 
        val `networkName`: kotlin.String) : GemBannerDescription() {
        companion object
    }
    
    /**
     * Singleton objects compare by identity, so callers match them with `is` or `==`.
     */
    object SuspiciousAsset : GemBannerDescription()
    
    object Onboarding : GemBannerDescription()
    
    object TradePerpetuals : GemBannerDescription()
    
    companion object
}
