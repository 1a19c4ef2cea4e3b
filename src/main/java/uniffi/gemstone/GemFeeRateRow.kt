/*
 * Holds one fee rate row: kind, title, emoji and selection flag, with fee, amount and value each
 * allowed to be null.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemFeeRateRow (
    val `kind`: GemFeeRateKind, 
    val `title`: GemListRowTitle, 
    val `emoji`: kotlin.String, 
    val `fee`: BigInteger?, 
    val `amount`: GemFeeAmount?, 
    val `value`: GemLocalizedText?, 
    val `isSelected`: kotlin.Boolean
) {
    companion object
}
