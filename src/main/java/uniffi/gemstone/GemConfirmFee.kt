/*
 * Holds a confirmation fee: raw BigInteger value, formatted amount, additional fee items, selected
 * priority and transfer amount.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemConfirmFee(
    val `value`: BigInteger, 
    val `formatted`: GemFeeAmount, 
    val `additionalFees`: List<GemFeeOptionItem>, 
    val `selectedPriority`: FeePriority, 
    val `amount`: GemTransferAmountResult
) {
    companion object
}
