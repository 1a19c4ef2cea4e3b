/*
 * Holds the rewards screen content as a read-only record with no methods of its own; nullable
 * fields such as pendingReferral, referralLink and errorNotice may be null, and readers must
 * handle that.
 */
package uniffi.gemstone

data class GemRewardsState(
    val intro: List<GemRewardsIntroItem>, 
    val inviteAction: GemRewardsInviteAction?, 
    val canUseReferralCode: kotlin.Boolean, 
    val pendingReferral: GemRewardsPendingReferral?, 
    val errorNotice: GemListRow?, 
    val statusNotice: GemListRow?, 
    val sections: List<GemListSection>, 
    val inviteDescription: GemLocalizedText, 
    val referralCode: kotlin.String?, 
    val referralLink: kotlin.String?, 
    val shareText: GemLocalizedText?, 
    val usedReferralCode: kotlin.String?, 
    val redemptions: List<GemRewardsRedemption>
)  {
    companion object
}
