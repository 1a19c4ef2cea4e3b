/*
 * Holds a required rate state, an optional base fee and selection, a raw BigInteger fee value and
 * an optional GemFeeAmount.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemCustomFeeEstimate (
    val `selection`: GemConfirmFeeSelection?, 
    val `baseFee`: GemCustomFeeFieldState?, 
    val `rate`: GemCustomFeeFieldState, 
    val `feeValue`: BigInteger, 
    val `fee`: GemFeeAmount?
) {
    companion object
}
