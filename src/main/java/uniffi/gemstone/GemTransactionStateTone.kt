/*
 * Lists four result tones: pending, success, error and refunded.
 */
package uniffi.gemstone

enum class GemTransactionStateTone {
    PENDING,
    SUCCESS,
    ERROR,
    REFUNDED;
    companion object
}
