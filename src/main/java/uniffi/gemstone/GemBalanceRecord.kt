/*
 * Holds one asset's balances in ten GemBalanceValue buckets, from available through earn, plus
 * optional metadata and an active flag.
 */
package uniffi.gemstone

data class GemBalanceRecord (
    val `assetId`: kotlin.String, 
    val `available`: GemBalanceValue, 
    val `frozen`: GemBalanceValue, 
    val `locked`: GemBalanceValue, 
    val `staked`: GemBalanceValue, 
    val `pending`: GemBalanceValue, 
    val `pendingUnconfirmed`: GemBalanceValue, 
    val `rewards`: GemBalanceValue, 
    val `reserved`: GemBalanceValue, 
    val `withdrawable`: GemBalanceValue, 
    val `earn`: GemBalanceValue, 
    val `metadata`: BalanceMetadata?, 
    val `isActive`: kotlin.Boolean
) {
    /**
     * Empty companion object, present only as an anchor for extension members.
     */
    companion object
}
