/*
 * Pairs a formatted amount with a formatted fiat amount that may be null.
 */
package uniffi.gemstone

data class GemInfoAmount(
    val amount: GemFormattedNumber,
    val fiat: GemFormattedNumber?,
) {
    companion object
}
