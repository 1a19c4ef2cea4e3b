package uniffi.gemstone

import java.math.BigInteger

data class Permit2ApprovalData (
    val `token`: String, 
    val `spender`: String, 
    val `value`: BigInteger, 
    val `permit2Contract`: String, 
    val `permit2Nonce`: kotlin.ULong
) {
    companion object
}
