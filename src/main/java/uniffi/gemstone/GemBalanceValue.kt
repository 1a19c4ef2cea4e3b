/*
 * Gives one balance both as an exact BigInteger and as a Double.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemBalanceValue (
    val `value`: BigInteger, 
    val `amount`: kotlin.Double
) {
    companion object
}
