/*
 * Holds the settings for an amount entry field: the asset icon, available and maximum values, the
 * balance text, an optional reserved fee and an optional prefill entry.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemAmountInput(
    val icon: GemAssetIcon, 
    val availableValue: BigInteger, 
    val balance: GemLocalizedText, 
    val maxValue: BigInteger, 
    val reservedFee: BigInteger?, 
    val canChangeValue: kotlin.Boolean, 
    val showsAssetBalance: kotlin.Boolean, 
    val usesWholeAmounts: kotlin.Boolean, 
    val prefill: GemAmountMaxEntry?, 
    val focusesInput: kotlin.Boolean
) {
    companion object
}
