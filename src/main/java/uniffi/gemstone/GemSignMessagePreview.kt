/*
 * Holds the data for a message-signing preview: title, text, several row lists, an optional header
 * value and a critical-warning flag.
 */
package uniffi.gemstone

@Suppress("RemoveRedundantQualifierName", "UNUSED_PARAMETER")
public data class GemSignMessagePreview (
    val title: uniffi.gemstone.GemLocalizedText,
    val text: kotlin.String,
    val primaryFields: List<GemListRow>,
    val secondaryFields: List<GemListRow>,
    val hasCriticalWarning: kotlin.Boolean,
    val header: uniffi.gemstone.GemSimulationValue?,
    val rows: List<GemListRow>,
    val warnings: List<GemListRow>,
) {
    public companion object
}
