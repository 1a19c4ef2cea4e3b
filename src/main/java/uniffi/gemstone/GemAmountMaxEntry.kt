/*
 * Pairs an input mode, asset or fiat, with a BigInteger amount.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemAmountMaxEntry (
    val inputType: GemAmountInputType, 
    val value: BigInteger
) {
    companion object
}
