package uniffi.gemstone

sealed class GemBannerDescription {
    data class Stake(
        val `assetSymbol`: String) : GemBannerDescription() {
        companion object
    }
    
    data class AccountActivation(
        val `networkName`: String, 
        val `fee`: GemFormattedNumber) : GemBannerDescription() {
        companion object
    }
    
    data class ExternallyControlledAccount(
        val `networkName`: String) : GemBannerDescription() {
        companion object
    }
    
    data class ActivateAsset(
        val `assetSymbol`: String, 
        val `networkName`: String) : GemBannerDescription() {
        companion object
    }
    
    object SuspiciousAsset : GemBannerDescription()
    
    object Onboarding : GemBannerDescription()
    
    object TradePerpetuals : GemBannerDescription()
    
    companion object
}
