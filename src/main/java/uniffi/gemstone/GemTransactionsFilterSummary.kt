/*
 * Summarizes a transaction type filter as one of three cases: all, a single filter, or an unsigned
 * count.
 */
package uniffi.gemstone

public sealed class GemTransactionsFilterSummary {
    
    object All : GemTransactionsFilterSummary()
    
    data class Filter(
        val `filter`: GemTransactionFilter
    ) : GemTransactionsFilterSummary() {
        companion object
    }
    
    data class Count(
        val `count`: kotlin.UInt
    ) : GemTransactionsFilterSummary() {
        companion object
    }
    
    companion object
}
