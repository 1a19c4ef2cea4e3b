/*
 * Holds one asset's balance as arbitrary-precision integer amounts in separate categories
 * (spendable, held, staked, pending, rewards and others), plus optional BalanceMetadata and an
 * isActive flag.
 */
package uniffi.gemstone

data class GemAssetBalance (
    val assetId: kotlin.String, 
    val available: java.math.BigInteger, 
    val frozen: java.math.BigInteger, 
    val locked: java.math.BigInteger, 
    val staked: java.math.BigInteger, 
    val pending: java.math.BigInteger, 
    val pendingUnconfirmed: java.math.BigInteger, 
    val rewards: java.math.BigInteger, 
    val reserved: java.math.BigInteger, 
    val withdrawable: java.math.BigInteger, 
    val earn: java.math.BigInteger, 
    val metadata: uniffi.gemstone.BalanceMetadata?, 
    val isActive: kotlin.Boolean
) {
    companion object
}
