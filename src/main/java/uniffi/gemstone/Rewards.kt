/*
 * Rewards account state: nullable referral codes, invite points, referral count, points, status,
 * creation time, nullable verifyAfter and useReferralCodeUntil times, redemption options, a
 * nullable disable reason, and a referral allowance.
 */
package uniffi.gemstone

data class Rewards (
    val `code`: kotlin.String?, 
    val `inviteRewardPoints`: kotlin.Int, 
    val `referralCount`: kotlin.Int, 
    val `points`: kotlin.Int, 
    val `usedReferralCode`: kotlin.String?, 
    val `status`: RewardStatus, 
    val `createdAt`: kotlin.Long, 
    val `verifyAfter`: Long?, 
    val `redemptionOptions`: List<RewardRedemptionOption>, 
    val `disableReason`: kotlin.String?, 
    val `referralAllowance`: ReferralAllowance, 
    val `useReferralCodeUntil`: Long?
) {
    companion object
}
