/*
 * Carries a header's required localized title and its optional icon, subtitle, subtitle icon and
 * actions.
 */
package uniffi.gemstone

data class GemValueHeader(
    val icon: GemValueHeaderIcon?, 
    val title: GemLocalizedText, 
    val subtitle: GemRowText?, 
    val subtitleIcon: GemValueHeaderSubtitleIcon?, 
    val actions: GemHeaderActions?
) {
    companion object
}
