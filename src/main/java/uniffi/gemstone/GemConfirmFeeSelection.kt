/*
 * Selects a fee either by a preset priority or by custom values.
 */
package uniffi.gemstone

import java.math.BigInteger

sealed class GemConfirmFeeSelection {
    companion object
    
    data class Priority(
        val `priority`: FeePriority
    ) : GemConfirmFeeSelection() {
        companion object
    }
    
    data class Custom(
        val `baseFee`: BigInteger?,
        val `rate`: BigInteger?
    ) : GemConfirmFeeSelection() {
        companion object
    }
    
}
