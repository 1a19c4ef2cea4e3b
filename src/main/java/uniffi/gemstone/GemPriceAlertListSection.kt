/*
 * Groups GemPriceAlertItem entries under one GemPriceAlertSectionKind; the items list may be
 * empty.
 */
package uniffi.gemstone

data class GemPriceAlertListSection (
    val `kind`: GemPriceAlertSectionKind, 
    val `items`: List<GemPriceAlertItem>
) {
    companion object
}
