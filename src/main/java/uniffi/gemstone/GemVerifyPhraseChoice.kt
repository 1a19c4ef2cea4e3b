/*
 * Pairs an unsigned choice index with whether that choice is picked.
 */
package uniffi.gemstone

data class GemVerifyPhraseChoice(
    val index: UInt, 
    val isPicked: Boolean
) {
    companion object
}
