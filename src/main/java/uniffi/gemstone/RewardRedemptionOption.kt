/*
 * Describes a redeemable option; asset and remaining may be null, and value is an
 * arbitrary-precision BigInteger.
 */
package uniffi.gemstone

data class RewardRedemptionOption (
    val id: kotlin.String, 
    val redemptionType: RewardRedemptionType, 
    val points: kotlin.Int, 
    val asset: Asset?, 
    val value: java.math.BigInteger, 
    val remaining: kotlin.Int?) {

    companion object
}
