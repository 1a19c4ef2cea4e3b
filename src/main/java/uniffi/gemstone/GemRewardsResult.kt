/*
 * Ties a wallet id to its load state and optional rewards, which are null when absent.
 */
package uniffi.gemstone

data class GemRewardsResult (
    val walletId: String,
    val state: GemLoadState,
    val rewards: Rewards?
) {
    companion object
}
