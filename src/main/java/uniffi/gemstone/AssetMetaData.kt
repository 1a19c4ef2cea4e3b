/*
 * Per-asset switches for balance, buy, sell, swap, stake and earn, along with pin and active
 * flags, optional staking and earn APRs, and an integer rank score.
 */
package uniffi.gemstone

data class AssetMetaData (
    val `isEnabled`: kotlin.Boolean, 
    val `isBalanceEnabled`: kotlin.Boolean, 
    val `isBuyEnabled`: kotlin.Boolean, 
    val `isSellEnabled`: kotlin.Boolean, 
    val `isSwapEnabled`: kotlin.Boolean, 
    val `isStakeEnabled`: kotlin.Boolean, 
    val `isEarnEnabled`: kotlin.Boolean, 
    val `isPinned`: kotlin.Boolean, 
    val `isActive`: kotlin.Boolean, 
    val `stakingApr`: kotlin.Double?, 
    val `earnApr`: kotlin.Double?, 
    val `rankScore`: kotlin.Int
) {
    companion object
}
