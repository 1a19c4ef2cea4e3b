/*
 * Pairs a formatted fee amount with an optional fiat amount that may be null.
 */
package uniffi.gemstone

data class GemFeeAmount (
    val `amount`: GemFormattedNumber, 
    val `fiat`: GemFormattedNumber?
) {
    companion object
}
