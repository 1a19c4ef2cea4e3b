/*
 * Pairs a transfer value and its network fee with a max-amount flag.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemTransferAmount(
    val `value`: BigInteger, 
    val `networkFee`: BigInteger, 
    val `isMaxAmount`: kotlin.Boolean, 
) {
    
    companion object
}
