/*
 * Adapts one upstream value at a time for a downstream FlowCollector. The byte kind fixed at
 * construction picks one branch that either forwards the value only when it matches a type, or
 * casts it and emits something derived from it, such as a field, a mapped list or a default. Every
 * branch except the type filters casts without checking, so a value of the wrong type makes emit
 * throw.
 */
package unnamed

import com.brireria.android.data.services.store.database.entities.DbBannerWithAsset
import com.brireria.android.data.services.store.database.entities.toDTO
import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel
import com.valtatix.foundation.network.model.RelayDTO
import kotlinx.coroutines.flow.FlowCollector
import uniffi.gemstone.GemAssetsFilterSession
import uniffi.gemstone.GemChartSession
import uniffi.gemstone.GemChartView
import uniffi.gemstone.GemEmptyStateKind
import uniffi.gemstone.GemNftListScreen
import uniffi.gemstone.GemSelectAssetWalletFlow
import uniffi.gemstone.emptyState

/**
 * Filters or maps each upstream value according to [kind] before passing it to [downstream].
 */
class ByteTagCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Fixes the branch at 22, so each value goes through ChainSettingsViewModel.fromInput.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        model: ChainSettingsViewModel,
    ) : this(downstream, 22)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Byte is signed, so any kind outside 0..28, including negative ones, falls to the else
        // branch.
        when (kind.toInt()) {
            // Element types are erased at runtime, so a list with the wrong elements fails only
            // inside map, when toDTO is called.
            0 -> downstream.emit((value as List<DbBannerWithAsset>)
                .map { it.toDTO() })
            // Branches 1 to 8 drop values that do not match without error, so downstream may
            // receive fewer values than were emitted upstream.
            1 -> if (value is ItemSelected) downstream.emit(value)
            // Uses equality with the ItemSelected value, not a type test.
            2 -> if (value == ItemSelected) downstream.emit(value)
            3 -> if (value is ChartKind) downstream.emit(value)
            4 -> if (value is UnstakeDelegation) downstream.emit(value)
            5 -> if (value is NftScreen) downstream.emit(value)
            6 -> if (value is Error) downstream.emit(value)
            7 -> if (value is McpError) downstream.emit(value)
            8 -> if (value is OpenWely) downstream.emit(value)
            9 -> {
                // A null value or a value of another type throws here.
                val request = value as RelayDTO.Subscription.Request
                val params = request.d
                val data = params.b
                // Copies fields by position into nested constructors, so reordering their
                // parameters would put values in the wrong places without any error.
                downstream.emit(SubscriptionRequest(request.a, request.b, request.c, SubscriptionParams(params.a.a, SubscriptionData(data.a.a, data.b, data.c, data.d, data.e))))
            }
            10 -> downstream.emit((value as Snapshot).content.value)
            11 -> downstream.emit((value as GemSelectAssetWalletFlow?)?.showsChainFilter == true)
            12 -> downstream.emit((value as GemSelectAssetWalletFlow?)?.showsAddToken == true)
            // Falls back to a search-assets empty state when the flow or its emptyState is null.
            13 -> downstream.emit((value as GemSelectAssetWalletFlow?)?.emptyState ?: emptyState(GemEmptyStateKind.SEARCH_ASSETS))
            14 -> downstream.emit((value as GemAssetsFilterSession).viewState())
            // A null flow or a null chains list emits an empty list.
            15 -> downstream.emit((value as GemSelectAssetWalletFlow?)?.chains?.map { parseChain(it) } ?: emptyList<Any?>())
            16 -> downstream.emit((value as SelectAssetUiState).firstList)
            17 -> downstream.emit((value as SelectAssetUiState).secondList)
            18 -> downstream.emit((value as SelectAssetUiState).thirdList)
            19 -> downstream.emit(toImmutable((value as List<ItemWrapper>).map { it.item }))
            20 -> downstream.emit((value as SelectAssetUiState).selectState)
            21 -> {
                // Null passes through as null, and otherwise the same option fills both slots.
                val option = value as ChainOption?
                downstream.emit(if (option != null) ChainOptionSelection(option, option) else null)
            }
            22 -> downstream.emit(ChainSettingsViewModel.fromInput(value as ChainSettingsInput))
            23 -> downstream.emit((value as GemChartSession).request())
            // Emits an empty string when the header, label or text is null.
            24 -> downstream.emit((value as ChartHeader?)?.label?.text ?: "")
            25 -> downstream.emit((value as GemChartSession).isRefreshing())
            26 -> downstream.emit((value as GemChartView?)?.sections ?: emptyList<Any?>())
            27 -> downstream.emit(ContentState(value as Content))
            // Unlike branch 10, a null snapshot emits null instead of throwing.
            28 -> downstream.emit((value as Snapshot?)?.content?.value)
            else -> downstream.emit((value as GemNftListScreen).phase)
        }
    }
}
