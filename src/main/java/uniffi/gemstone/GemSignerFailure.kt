/*
 * Two sealed failure cases: Reject carries no data, while Retry carries a GemErrorText.
 */
package uniffi.gemstone

sealed class GemSignerFailure {
    
    object Reject : GemSignerFailure()
    
    data class Retry(
        val error: GemErrorText
    ) : GemSignerFailure() {
        companion object
    }
    
    companion object
}
