/*
 * Bundles a quote summary, its provider row and extra list rows.
 */
package uniffi.gemstone

data class GemSwapDetails (
    val `summary`: GemSwapQuoteSummary, 
    val `provider`: GemProviderRow, 
    val `rows`: List<GemListRow>
) {
    companion object
}
