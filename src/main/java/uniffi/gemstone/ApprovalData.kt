/*
 * A token allowance: the token, the spender, the amount as a big integer, and whether it is
 * unlimited.
 */
package uniffi.gemstone

import java.math.BigInteger

data class ApprovalData (
    val `token`: kotlin.String, 
    val `spender`: kotlin.String, 
    val `value`: BigInteger, 
    val `isUnlimited`: kotlin.Boolean
) {
    companion object
}
