/*
 * Groups currency rows under a single section kind.
 */
package uniffi.gemstone

data class GemCurrencySection (
    val kind: GemCurrencySectionKind, 
    val rows: List<GemCurrencyRow>
) {
    companion object
}
