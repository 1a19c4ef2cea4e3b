/*
 * Six categories for filtering transactions, ending with the catch-all OTHERS.
 */
package uniffi.gemstone

enum class GemTransactionFilter {
    
    TRANSFERS,
    SWAPS,
    STAKE,
    SMART_CONTRACT,
    PERPETUALS,
    OTHERS;
    companion object
}
