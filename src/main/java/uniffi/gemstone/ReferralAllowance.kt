/*
 * Groups two referral quotas, one daily and one weekly, into one value.
 */
package uniffi.gemstone

data class ReferralAllowance (
    val daily: ReferralQuota, 
    val weekly: ReferralQuota) {

    companion object
}
