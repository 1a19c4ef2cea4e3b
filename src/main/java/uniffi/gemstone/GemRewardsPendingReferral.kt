/*
 * Holds a referral code string with a flag for whether it is enabled.
 */
package uniffi.gemstone

data class GemRewardsPendingReferral (
    val code: String,
    val isEnabled: Boolean
) {
    companion object
}
