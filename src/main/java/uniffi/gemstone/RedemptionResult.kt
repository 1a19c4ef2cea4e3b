/*
 * Wraps a single reward redemption as an immutable result value.
 */
package uniffi.gemstone

data class RedemptionResult (
    val redemption: RewardRedemption) {

    companion object
}
