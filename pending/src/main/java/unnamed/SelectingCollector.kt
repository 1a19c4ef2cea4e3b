/*
 * SelectingCollector is a FlowCollector that forwards one projection of each incoming value to a
 * downstream collector. The byte mode fixed at construction picks the projection. Each branch
 * casts the untyped value to the type it expects, then reads a field, maps entities to DTOs or
 * derives a flag. The caller must pair each mode with a flow of the matching type, or the cast
 * throws ClassCastException. Modes 9 and 14 can skip emitting entirely.
 */
package unnamed

import com.brireria.android.data.services.store.database.entities.DbPriceAlertWithAsset
import com.brireria.android.data.services.store.database.entities.DbPriceInfo
import com.brireria.android.data.services.store.database.entities.DbRecentAsset
import com.brireria.android.data.services.store.database.entities.toDTO
import kotlinx.coroutines.flow.FlowCollector
import uniffi.gemstone.GemNameRecordState
import uniffi.gemstone.GemPortfolioViewState
import uniffi.gemstone.GemPriceAlertList
import uniffi.gemstone.GemRecipientSession
import uniffi.gemstone.GemRewardsSession
import uniffi.gemstone.GemRewardsState
import uniffi.gemstone.GemRewardsViewState
import uniffi.gemstone.GemServiceStatusSession

class SelectingCollector(private val downstream: FlowCollector<Any?>, private val mode: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only 0 through 28 have their own branches, and any other byte value, negative ones
        // included, falls to the else branch.
        when (mode.toInt()) {
            0 -> downstream.emit((value as GemPortfolioViewState).periods.map { it.map() })
            1 -> downstream.emit((value as GemPortfolioViewState).statistics)
            2 -> downstream.emit((value as GemPortfolioViewState).currency.toCurrency())
            3 -> downstream.emit((value as GemPortfolioViewState).isRefreshing)
            // mapNotNull drops alerts whose toDTO returns null, so the emitted list can be shorter
            // than the input.
            4 -> downstream.emit((value as List<DbPriceAlertWithAsset>).mapNotNull { it.toDTO() })
            // A null list emits null instead of throwing.
            5 -> downstream.emit((value as GemPriceAlertList?)?.phase)
            6 -> downstream.emit((value as DbPriceInfo?)?.toDTO())
            // Recent assets whose asset maps to a null DTO are dropped, and each kept item carries
            // its original addedAt.
            7 -> downstream.emit((value as List<DbRecentAsset>).mapNotNull { recentAsset -> recentAsset.asset.toDTO()?.let { RecentAssetItem(it, recentAsset.addedAt) } })
            // There is no cast here, so any non-null value emits true and null emits false.
            8 -> downstream.emit(value != null)
            // Only AssetRef selections are forwarded, and any other value, null included, emits
            // nothing.
            9 -> value.let { selected -> if (selected is AssetSelection.AssetRef) downstream.emit(selected) }
            10 -> downstream.emit((value as GemNameRecordState).indicator())
            11 -> downstream.emit((value as GemRecipientSession).memo)
            12 -> downstream.emit(
                ConfirmFlags.create(2, value as Boolean?, false))
            // None yields false, while AssetRef looks up its chain's config and reports whether
            // memos are supported.
            13 -> downstream.emit(when (val selection = value as AssetSelection) {
                AssetSelection.None -> false
                is AssetSelection.AssetRef -> FileLocator.lookup(selection.asset.toChain(), ChainIconMapper.chainConfigs.value).isMemoSupported
            })
            // Nothing is emitted when the selection is not an AssetRef or when any step of
            // asset.id.chain is null.
            14 -> ((value as AssetSelection) as? AssetSelection.AssetRef)?.asset?.id?.chain?.let { chain ->
                downstream.emit(chain)
            }
            // The session receives whole seconds, so 12_345 ms becomes 12.
            15 -> downstream.emit((value as GemRewardsSession).viewState(System.currentTimeMillis() / 1_000))
            16 -> downstream.emit((value as GemRewardsState).pendingReferral)
            // This emits zero, one or two notices, with the error before the status and nulls left
            // out, and the earlier cast smart-casts value for statusNotice.
            17 -> downstream.emit(listOfNotNull((value as GemRewardsState).errorNotice, value.statusNotice))
            18 -> downstream.emit((value as GemRewardsState).redemptions)
            19 -> downstream.emit((value as GemRewardsState).referralLink)
            20 -> downstream.emit((value as GemRewardsViewState).state)
            21 -> downstream.emit((value as GemRewardsViewState).isRefreshing)
            22 -> downstream.emit((value as GemRewardsViewState).wallet)
            23 -> downstream.emit((value as GemRewardsViewState).incomingCode)
            24 -> downstream.emit((value as GemRewardsViewState).rewards)
            25 -> downstream.emit((value as GemRewardsState).intro)
            26 -> downstream.emit((value as GemRewardsState).inviteAction)
            27 -> downstream.emit((value as GemRewardsState).canUseReferralCode)
            28 -> downstream.emit((value as GemServiceStatusSession).sections())
            else -> downstream.emit((value as ItemState?)?.item)
        }
    }
}
