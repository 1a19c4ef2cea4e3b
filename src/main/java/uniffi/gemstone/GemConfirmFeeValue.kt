/*
 * Gives a fee value's display state: loading with no data, ready with fee text, or unavailable
 * with a plain message.
 */
package uniffi.gemstone

sealed class GemConfirmFeeValue {
    companion object
    
    object Loading : GemConfirmFeeValue()
    
    data class Ready(
        val `text`: GemFeeText
    ) : GemConfirmFeeValue() {
        companion object
    }
    
    data class Unavailable(
        val `text`: kotlin.String
    ) : GemConfirmFeeValue() {
        companion object
    }
    
}
