/*
 * Lists four redemption states, with ordinals running from PENDING at zero to FAILED at three.
 */
package uniffi.gemstone

enum class RedemptionStatus {
    PENDING,
    PROCESSING,
    COMPLETED,
    FAILED;

    companion object
}
