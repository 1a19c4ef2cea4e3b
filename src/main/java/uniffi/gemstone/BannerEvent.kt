/*
 * Occasions that call for a banner, such as staking, account activation or onboarding.
 */
package uniffi.gemstone

enum class BannerEvent {
    
    STAKE,
    ACCOUNT_ACTIVATION,
    ACCOUNT_BLOCKED_MULTI_SIGNATURE,
    ACTIVATE_ASSET,
    SUSPICIOUS_ASSET,
    ONBOARDING,
    TRADE_PERPETUALS;
    companion object
}
