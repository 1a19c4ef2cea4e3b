package uniffi.gemstone

import java.math.BigInteger

data class ApprovalData (
    val `token`: String, 
    val `spender`: String, 
    val `value`: BigInteger, 
    val `isUnlimited`: kotlin.Boolean
) {
    companion object
}
