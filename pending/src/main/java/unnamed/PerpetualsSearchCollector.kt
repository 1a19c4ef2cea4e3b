/*
 * Turns each upstream value into a downstream flow from the view model, with label choosing the
 * source. Label 0 treats the value as a search string, 1 as a wallet-and-key pair, 2 as a price
 * request, and any other label as a wallet for paged perpetual assets. emitAll forwards every item
 * from the chosen flow.
 */
package unnamed

import com.brireria.android.features.perpetuals.viewmodels.PerpetualsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import uniffi.gemstone.perpetualMarketQuery

class PerpetualsSearchCollector(
    private val label: Int,
    private val viewModel: PerpetualsViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, value: Any?): Unit {
        when (label) {
            0 -> {
                // A null value becomes an empty search string before the query is parsed.
                val query = perpetualMarketQuery(value as String? ?: "")
                flowCollector.emitAll(viewModel.perpetualQueries.queryPerpetuals(
                    query.search,
                    query.limit,
                    query.requiresVolume,
                ))
            }
            1 -> {
                // The value must be a Pair whose first element is a WalletId and whose second is a
                // String. Otherwise the cast throws ClassCastException.
                val output = value as Pair<*, *>
                flowCollector.emitAll(viewModel.localStore.getPositionsData(
                    output.first as WalletId,
                    output.second as String,
                ))
            }
            2 -> {
                val request = value as PriceRequest
                // Only the id of the request's first element is used, and the account lookup is
                // fixed to AccountLookup.default.
                flowCollector.emitAll(viewModel.priceService.observePrice(request.first.id, AccountLookup.default))
            }
            else ->
                flowCollector.emitAll(
                    viewModel.pagingSource.pagedAssets(
                        queryBuilder = value as WalletId,
                        tags = listOf(ProductType.Perpetual),
                        capabilities = emptySet(),
                        pageSize = PagingDefaults.pageSize,
                    ))
        }
    }
}
