/*
 * Splits a balance into ten big-integer parts, from available through withdrawable, plus optional
 * BalanceMetadata. BigInteger keeps each amount exact at any size.
 */
package uniffi.gemstone

import java.math.BigInteger

data class Balance (
    val `available`: BigInteger, 
    val `frozen`: BigInteger, 
    val `locked`: BigInteger, 
    val `staked`: BigInteger, 
    val `pending`: BigInteger, 
    val `pendingUnconfirmed`: BigInteger, 
    val `rewards`: BigInteger, 
    val `reserved`: BigInteger, 
    val `earn`: BigInteger, 
    val `withdrawable`: BigInteger, 
    val `metadata`: BalanceMetadata?
) {
    companion object
}
