/*
 * Immutable display data for one node row, including its delete permission and prompt.
 */
package uniffi.gemstone

data class GemNodeRow(val `node`: GemNodeSelection, val `title`: GemNodeRowTitle, val `subtitle`: GemNodeSubtitle, val `latencyStatus`: GemLatencyStatus, val `canDelete`: kotlin.Boolean, val `deletePrompt`: GemLocalizedText) {
    companion object
}
