/*
 * Lists the two badges a fiat transaction row can show: pending or failed.
 */
package uniffi.gemstone

enum class GemFiatTransactionBadge {
    
    PENDING,
    FAILED;
    companion object
}
