/*
 * Sealed set of recipient error displays; InvalidAddress carries a network string.
 */
package uniffi.gemstone

sealed class GemRecipientErrorDisplay {
    data class InvalidAddress(
        val `network`: kotlin.String
        ) : GemRecipientErrorDisplay() {
        companion object
    }
    

    companion object
}
