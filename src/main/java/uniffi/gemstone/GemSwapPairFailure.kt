/*
 * Records which pair step failed and the text of the failure message.
 */
package uniffi.gemstone

data class GemSwapPairFailure (
    val `step`: GemSwapPairStep, 
    val `message`: kotlin.String
) {
    companion object
}
