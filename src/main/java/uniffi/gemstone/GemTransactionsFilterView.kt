package uniffi.gemstone

/**
 * View of the active transaction chain/type filter: the chain and type
 * summaries, the available type options, whether a filter is applied,
 * the assembled filter and the empty state to show.
 */
public data class GemTransactionsFilterView(
    val chainsSummary: GemChainsFilterSummary, 
    val typesSummary: GemTransactionsFilterSummary, 
    val types: List<GemTransactionFilter>, 
    val isFiltered: kotlin.Boolean, 
    val filter: TransactionsFilter, 
    val emptyState: GemEmptyState
) {
    /**
     * The empty companion object lets other code attach extension functions to this type.
     */
    companion object
}
