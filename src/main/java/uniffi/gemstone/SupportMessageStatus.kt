/*
 * Delivery state of a support message: sending, sent or failed.
 */
package uniffi.gemstone

enum class SupportMessageStatus {
    SENDING,
    SENT,
    FAILED;

    companion object
}
