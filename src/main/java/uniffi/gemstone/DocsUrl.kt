/*
 * Names the documentation pages the app can link to, as a closed set of singletons plus one case
 * that carries a value. The URL text is not built in Kotlin. urlFor converts the case and a
 * Platform into their native forms, calls the native library, and converts the returned value back
 * into a Kotlin string. The empty companions let other code add extension functions.
 */
package uniffi.gemstone

sealed class DocsUrl {
    object AccountMinimalBalance : DocsUrl()
    
    object AddCustomToken : DocsUrl()
    
    object Dust : DocsUrl()
    
    object ExternallyControlledAccount : DocsUrl()
    
    object HowToSecureSecretPhrase : DocsUrl()
    
    object HowStoreSecretPhrase : DocsUrl()
    
    object WhatIsSecretPhrase : DocsUrl()
    
    object WhatIsPrivateKey : DocsUrl()
    
    object WhatIsWatchWallet : DocsUrl()
    
    object MigrateWallet : DocsUrl()
    
    object NoQuotes : DocsUrl()
    
    object Start : DocsUrl()
    
    object TokenApproval : DocsUrl()
    
    object RootedDevice : DocsUrl()
    
    object Slippage : DocsUrl()
    
    object TokenVerification : DocsUrl()
    
    object TransactionStatus : DocsUrl()
    
    object NetworkFees : DocsUrl()
    
    object FeatureAvailability : DocsUrl()
    
    object FiatProvider : DocsUrl()
    
    object WalletConnect : DocsUrl()
    /**
     * The only case with data, so two Staking values are equal only when their strings match.
     */
    data class Staking(
        val v1: kotlin.String, ) : DocsUrl() {
        companion object
    }
    
    object StakingStatus : DocsUrl()
    
    object StakingApr : DocsUrl()
    
    object StakingLockTime : DocsUrl()
    
    object StakingValidator : DocsUrl()
    
    object PriceImpact : DocsUrl()
    
    object PerpetualsLiquidationPrice : DocsUrl()
    
    object PerpetualsFundingPayments : DocsUrl()
    
    object PerpetualsFundingRate : DocsUrl()
    
    object PerpetualsOpenInterest : DocsUrl()
    
    object PerpetualsAutoclose : DocsUrl()
    
    object SwapProvider : DocsUrl()
    
    /**
     * Steps run in a fixed order: convert this case, convert the platform, make the native call
     * through uniffiRustCall with its status slot, then lift the result into a String.
     */
    fun urlFor(platform: `Platform`): kotlin.String {
    return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_docsurl_url_for(
        FfiConverterTypeDocsUrl.lower(this),
        FfiConverterTypePlatform.lower(platform),_status)
}
    )
}
    
    companion object
}
