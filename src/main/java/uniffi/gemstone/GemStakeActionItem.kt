/*
 * Ties an action kind to its displayed list row and resulting action.
 */
package uniffi.gemstone

data class GemStakeActionItem (
    val `kind`: GemStakeActionKind, 
    val `row`: GemListRow, 
    val `action`: GemStakeAction
) {
    companion object
}
