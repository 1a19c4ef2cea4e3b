/*
 * Holds optional localized text, which may be null, with a tone.
 */
package uniffi.gemstone

data class GemPerpetualConfirmDetailsSummary (
    val text: GemLocalizedText?, 
    val tone: GemValueTone)
{
    companion object
}
