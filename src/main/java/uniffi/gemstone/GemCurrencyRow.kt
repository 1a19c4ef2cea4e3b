/*
 * Pairs one currency with its display title and a selected flag.
 */
package uniffi.gemstone

data class GemCurrencyRow (
    val currency: Currency, 
    val title: String, 
    val isSelected: kotlin.Boolean
) {
    companion object
}
