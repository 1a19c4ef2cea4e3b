/*
 * Approval data: token, spender, BigInteger value, permit2 contract string and an unsigned 64-bit
 * nonce.
 */
package uniffi.gemstone

import java.math.BigInteger

data class Permit2ApprovalData (
    val `token`: kotlin.String, 
    val `spender`: kotlin.String, 
    val `value`: BigInteger, 
    val `permit2Contract`: kotlin.String, 
    val `permit2Nonce`: kotlin.ULong
) {
    companion object
}
