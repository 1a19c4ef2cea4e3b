/*
 * Describes a selectable node by URL, host, selection flag and an optional flag string.
 */
package uniffi.gemstone

data class GemNodeSelection (
    val `url`: kotlin.String, 
    val `host`: kotlin.String, 
    val `isSelected`: kotlin.Boolean, 
    val `gemNodeFlag`: kotlin.String?
) {
    companion object
}
