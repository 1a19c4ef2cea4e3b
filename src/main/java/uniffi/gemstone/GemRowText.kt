/*
 * Immutable value pairing localized text with a value tone; equality compares both fields.
 */
package uniffi.gemstone

data class GemRowText(
    val `text`: GemLocalizedText,
    val `tone`: GemValueTone,
) {
    companion object
}
