/*
 * Records one redemption by its Int id, chosen option, status, optional transaction id and Long
 * creation time.
 */
package uniffi.gemstone

data class RewardRedemption (
    val id: kotlin.Int, 
    val option: RewardRedemptionOption, 
    val status: RedemptionStatus, 
    val transactionId: kotlin.String?, 
    val createdAt: kotlin.Long) {

    companion object
}
