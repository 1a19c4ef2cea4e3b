/*
 * Asset row styling: title, subtitle and trailing styles plus a show-symbol flag.
 */
package uniffi.gemstone

data class GemAssetRowStyle (
    val `title`: GemAssetTitleStyle, 
    val `showsSymbol`: kotlin.Boolean, 
    val `subtitle`: GemAssetSubtitleStyle, 
    val `trailing`: GemAssetTrailingStyle
) {
    companion object
}
