/*
 * Immutable screen data: a localized title, import kinds and a flag to show them.
 */
package uniffi.gemstone

data class BrireRiaImportScreen (
    val title: GemLocalizedText,
    val kinds: List<BrireRiaImportKind>,
    val showsKinds: kotlin.Boolean
) {
    companion object
}
