/*
 * Holds the display state of one autoclose field: entered text, localized estimate title and
 * optional estimate, tone, suggested numbers and validation.
 */
package uniffi.gemstone

data class GemAutocloseFieldState (
    val tpslType: TpslType, 
    val text: String, 
    val estimateTitle: GemLocalizedText, 
    val estimate: GemLocalizedText?, 
    val tone: GemValueTone, 
    val suggestions: List<GemFormattedNumber>, 
    val validation: AutocloseValidation
) {
    companion object
}
