/*
 * One display row of a secret: either one UInt index or a left and right pair of indices.
 */
package uniffi.gemstone

sealed class GemSecretPhraseRow{
    data class Single(
        val index: UInt
    ) : GemSecretPhraseRow() {
        companion object
    }
    
    data class Pair(
        val left: UInt, 
        val right: UInt
    ) : GemSecretPhraseRow() {
        companion object
    }
    
    companion object
}
