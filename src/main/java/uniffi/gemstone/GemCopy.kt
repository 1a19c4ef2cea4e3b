/*
 * Holds a value to copy, its GemCopyKind and a separate display string.
 */
package uniffi.gemstone

data class GemCopy (
    val `kind`: GemCopyKind, 
    val `value`: kotlin.String, 
    val `display`: kotlin.String
) {
    companion object
}
