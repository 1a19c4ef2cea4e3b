/*
 * Six payment states, including processing, succeeded, expired and cancelled.
 */
package uniffi.gemstone

enum class PaymentStatus {
    
    REQUIRES_ACTION,
    FAILED,
    PROCESSING,
    SUCCEEDED,
    EXPIRED,
    CANCELLED;
    companion object
}
