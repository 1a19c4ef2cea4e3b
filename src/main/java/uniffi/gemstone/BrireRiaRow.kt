/*
 * One list row: id, name, subtitle and placeholder variants, display flags, an optional image URL
 * and a localized delete prompt.
 */
package uniffi.gemstone

data class BrireRiaRow (
    val `id`: kotlin.String, 
    val `name`: kotlin.String, 
    val `subtitle`: BrireRiaSubtitle, 
    val `placeholder`: BrireRiaPlaceholder, 
    val `showsWatchBadge`: kotlin.Boolean, 
    val `isPinned`: kotlin.Boolean, 
    val `isCurrent`: kotlin.Boolean, 
    val `hasAvatar`: kotlin.Boolean, 
    val `imageUrl`: kotlin.String?, 
    val `deletePrompt`: GemLocalizedText
) {
    companion object
}
