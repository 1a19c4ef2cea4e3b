/*
 * Ties a fee option to its raw BigInteger value and its formatted amount.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemFeeOptionItem (
    val `option`: FeeOption, 
    val `value`: BigInteger, 
    val `amount`: GemFeeAmount
) {
    companion object
}
