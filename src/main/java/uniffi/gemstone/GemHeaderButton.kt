/*
 * Describes one header button by its kind, its action and whether it is enabled.
 */
package uniffi.gemstone

data class GemHeaderButton (
    val `kind`: GemHeaderButtonKind, 
    val `action`: GemHeaderButtonAction, 
    val `isEnabled`: kotlin.Boolean
) {
    companion object
}
