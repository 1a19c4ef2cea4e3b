/*
 * Models an incoming code as either Confirm or Activate, each carrying only the raw code string.
 */
package uniffi.gemstone

sealed class GemIncomingCode {
    data class Confirm(    val code: kotlin.String) : GemIncomingCode() {
        companion object
    }
    data class Activate(    val code: kotlin.String) : GemIncomingCode() {
        companion object
    }

    companion object
}
