/*
 * List row for one provider: its kind, name, amount, an optional fiat value and a selection flag.
 */
package uniffi.gemstone

data class GemProviderRow (
    val `kind`: GemProviderKind, 
    val `name`: kotlin.String, 
    val `amount`: GemFormattedNumber, 
    val `fiat`: GemFormattedNumber?, 
    val `isSelected`: kotlin.Boolean
) {
    companion object
}
