/*
 * Immutable view state: a verified count, nested choice groups, nullable group and index, a
 * completion flag and a button.
 */
package uniffi.gemstone

data class GemVerifyPhraseViewState (
    val verifiedCount: kotlin.UInt, 
    val groups: List<List<GemVerifyPhraseChoice>>, 
    val currentGroup: kotlin.UInt?, 
    val nextIndex: kotlin.UInt?, 
    val isComplete: kotlin.Boolean, 
    val button: GemButtonState
) {
    companion object
}
