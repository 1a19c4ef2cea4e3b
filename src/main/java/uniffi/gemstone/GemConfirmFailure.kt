/*
 * Pairs the confirmation stage where a failure occurred with its error.
 */
package uniffi.gemstone

data class GemConfirmFailure(
    val `stage`: GemConfirmStage, 
    val `error`: GemConfirmException
) {
    companion object
}
