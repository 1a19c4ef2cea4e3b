/*
 * Lists six reward statuses, with ordinals running from UNVERIFIED at zero to DISABLED at five.
 */
package uniffi.gemstone

enum class RewardStatus {
    UNVERIFIED,
    PENDING,
    VERIFIED,
    TRUSTED,
    ATTRIBUTION,
    DISABLED;

    companion object
}
