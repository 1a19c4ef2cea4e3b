package unnamed

/**
 * What a home banner is about. Stored by name in the banners table.
 */
enum class BannerEvent {
    Stake,
    AccountActivation,
    AccountBlockedMultiSignature,
    ActivateAsset,
    SuspiciousAsset,
    Onboarding,
    TradePerpetuals,
}
