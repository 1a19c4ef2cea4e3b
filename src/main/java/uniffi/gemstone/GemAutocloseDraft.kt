/*
 * Draft take-profit and stop-loss inputs, each held as an editable field.
 */
package uniffi.gemstone

data class GemAutocloseDraft (
    val `takeProfit`: GemAutocloseDraftField, 
    val `stopLoss`: GemAutocloseDraftField
) {
    companion object
}
