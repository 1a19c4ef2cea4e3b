/*
 * One draft input: an optional text value and an edited flag.
 */
package uniffi.gemstone

data class GemAutocloseDraftField (
    val `value`: kotlin.String?, 
    val `isEdited`: kotlin.Boolean
) {
    companion object
}
