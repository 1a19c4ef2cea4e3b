/*
 * Groups a localized title, one warning variant and the ordered rows to show for a secret.
 */
package uniffi.gemstone

data class GemSecretScreen (
    val title: GemLocalizedText, 
    val warning: GemSecretWarning, 
    val rows: List<GemSecretPhraseRow>
) {
    companion object
}
