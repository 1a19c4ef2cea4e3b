/*
 * Immutable snapshot of what a price alert screen shows; as a data class it has value equality and
 * copy, so an updated state is a new instance rather than a changed one.
 */
package uniffi.gemstone

data class GemPriceAlertViewState (
    val prompt: GemPriceAlertPrompt, 
    val notificationType: PriceAlertNotificationType, 
    val selectedDirection: PriceAlertDirection, 
    val direction: PriceAlertDirection?, 
    val canConfirm: Boolean, 
    val isSaving: Boolean, 
    val suggestions: List<GemPriceSuggestion>, 
    val savedMessage: GemLocalizedText?, 
    val currentPrice: GemFormattedNumber?, 
    val currentPriceText: GemLocalizedText?, 
    val priceChange: GemFormattedNumber?, 
    val input: GemPriceAlertInput
) {
    companion object
}
