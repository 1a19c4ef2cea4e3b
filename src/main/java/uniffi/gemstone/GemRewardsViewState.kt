/*
 * Immutable value combining load status, rewards, refresh flag, and an optional wallet and code.
 */
package uniffi.gemstone

data class GemRewardsViewState(
    val state: GemLoadState,
    val rewards: GemRewardsState,
    val isRefreshing: Boolean,
    val wallet: GemRewardsWallet?,
    val incomingCode: GemIncomingCode?,
) {
    companion object
}
