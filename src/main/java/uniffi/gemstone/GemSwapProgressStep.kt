/*
 * Six step outcomes: completed, pending, waiting, failed, reverted and refunded.
 */
package uniffi.gemstone

enum class GemSwapProgressStep {
    
    COMPLETED,
    PENDING,
    WAITING,
    FAILED,
    REVERTED,
    REFUNDED;
    companion object
}
