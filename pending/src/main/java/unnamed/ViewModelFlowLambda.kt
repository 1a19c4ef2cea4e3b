/*
 * Picks one of many ways to turn an upstream value into a source flow, using a case number fixed
 * at construction, then forwards every element of that flow to the given collector. The two
 * constructor arguments `model` and `input` are untyped, and each branch casts them to the types
 * it needs. The per-call value is cast the same way, so a value of the wrong type makes a cast
 * throw. Many branches read a wallet id from the value and an asset id from the input, then ask a
 * repository or DAO for a matching stream, sometimes combining two or three streams or wrapping
 * one in another flow. Its function shape matches the transform argument of operators such as
 * transformLatest.
 */
package unnamed

import com.brireria.android.data.services.store.database.AccountsDao
import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.data.services.store.database.ContactsDao
import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.data.services.store.database.PerpetualPositionDao
import com.brireria.android.data.services.store.database.entities.DbBannerWithAsset
import com.brireria.android.data.services.store.database.entities.DbConnection
import com.brireria.android.data.services.store.database.entities.DbContactWithAddresses
import com.brireria.android.data.services.store.database.entities.DbDelegationData
import com.brireria.android.data.services.store.database.entities.DbPerpetualPositionData
import com.brireria.android.data.services.store.database.entities.DbWalletAddress
import com.brireria.android.features.assets.viewmodels.asset.AssetViewModel
import com.brireria.android.features.assets.viewmodels.select.RecentsViewModel
import com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel
import com.brireria.android.features.nft.viewmodels.CollectionsViewModel
import com.brireria.android.features.perpetuals.viewmodels.AutocloseViewModel
import com.brireria.android.features.price_alerts.viewmodels.AssetPriceAlertsViewModel
import com.brireria.android.features.price_alerts.viewmodels.PriceAlertsViewModel
import com.brireria.android.features.price_alerts.viewmodels.SetPriceAlertViewModel
import com.brireria.android.features.stake.viewmodels.EarnViewModel
import com.brireria.android.features.swap.viewmodels.SwapViewModel
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel
import com.brireria.android.features.transfer.viewmodels.receive.ReceiveViewModel
import com.brireria.android.features.transfer.viewmodels.recipient.RecipientViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

import uniffi.gemstone.GemAssetFilter
import uniffi.gemstone.GemSwapQuoteInput
import uniffi.gemstone.feeAssetId

import kotlin.time.Duration

/**
 * Flow transform shared by several view models: [caseId] selects which source flow is
 * emitted for each upstream value.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ViewModelFlowLambda(
    private val model: Any?,
    private val input: Any?,
    private val caseId: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Builds a new flow on every call from the current upstream value `p2` and emits all of it
     * into `p1`; nothing is kept between calls, so each call queries its source again.
     */
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        val collector = p1
        val value = p2
        var flow: Flow<*>

        // The Byte is widened to Int; only 0 through 20 have their own branch, and every other
        // value, negatives included, falls into the swap quote branch at the end.
        when (caseId.toInt()) {
            0 -> {
                // Case 0: the asset id comes from the amount screen's params and the wallet id
                // from the upstream value; the holder decides which flow that pair maps to.
                flow = (model as MultiTypeHolder).getAssetInfoFlow(
                    (input as AmountViewModel).params.assetId(),
                    (value as WalletId).id,
                )
            }

            1 -> {
                val assetHolder = value as OptionalAssetHolder?
                val source = model as DelegationSource
                val walletId = assetHolder?.entry?.walletId
                // A null holder, a null entry or a null wallet id all lead here and emit a single
                // null, so a downstream collector gets a value instead of waiting on a query that
                // cannot be formed.
                flow = if (walletId == null) {
                    flowOf(null)
                } else {
                    // The params must be the delegation variant here; any other params type throws
                    // on this cast.
                    val amountState = (input as AmountViewModel).params as DelegationAmountParams
                    val providerAddress = amountState.providerAddress
                    val validatorAddress = amountState.validatorAddress
                    val delegation: Flow<DbDelegationData> =
                        source.dao.getDelegation(walletId, providerAddress, validatorAddress)
                    EntityMappedFlow(delegation, 24)
                }
            }

            2 -> {
                val viewModel = model as AssetPagingSource
                val priceAlertsViewModel = input as AssetPriceAlertsViewModel
                flow = viewModel.observeAssetInfo(priceAlertsViewModel.assetId, (value as WalletId).id)
            }

            3 -> {
                val banners = (model as AssetViewModel).assets
                val assetId = value as OptionalAssetHolder?
                val assetEntry = (input as AssetArgs).assetId
                // Only the wallet id of the upstream holder is used; it is null when the holder or
                // its entry is null, and it is passed to the banner query unchanged.
                val resolvedAssetId = assetId?.entry?.walletId?.id
                // Banners for the asset itself and for its chain's native asset
                val bannerFlow: Flow<List<DbBannerWithAsset>> = (banners.source as BannersDao).observeAssetBanners(
                    resolvedAssetId,
                    assetEntry.toIdentifier(),
                    AssetId(assetEntry.chain, null).toIdentifier(),
                )
                flow = MappedFlow(bannerFlow, 28)
            }

            4 -> {
                val assetId = (input as AssetViewModel).assetId
                val walletId = (value as WalletId).id
                // feeAssetId works on the string identifier; if its result cannot be turned back
                // into an entry, the asset counts as its own fee asset, which leads to the
                // single-source branch below.
                val feeAsset = feeAssetId(assetId.toIdentifier()).toAssetEntry() ?: assetId
                val assets = (model as MultiTypeHolder).source as AssetPagingSource
                // Equality decides the shape: an asset whose fee asset is itself gives one
                // observed stream, while one paying fees in another asset gives two, and combine
                // emits only after both have emitted once, then again whenever either changes.
                flow = if (feeAsset == assetId) {
                    SingleSourceFlow(assets.observeAssetInfo(assetId, walletId), 1)
                } else {
                    // The fee is paid in another asset, so observe both
                    combine(
                        assets.observeAssetInfo(assetId, walletId),
                        assets.observeAssetInfo(feeAsset, walletId),
                        AssetFeeCombiner(3, null, 8),
                    )
                }
            }

            5 -> {
                // A null selection means no position is chosen, and the branch emits a single null
                // instead of querying.
                val selection = value as PositionSelection?
                flow = if (selection != null) {
                    val positionDao = (model as AutocloseViewModel).perpetualRepository
                    // Unlike most branches, the holder here comes from input rather than from the
                    // upstream value, and it must be non-null.
                    val address = (input as OptionalAssetHolder).entry.walletId
                    val perpetual = selection.position.perpetual
                    val positionData: Flow<DbPerpetualPositionData> = (positionDao.positionDao as PerpetualPositionDao)
                        .getPositionDataByPerpetual(address.id, perpetual.toPerpetualId())
                    PositionMappedFlow(positionData, 25)
                } else {
                    flowOf(null)
                }
            }

            6 -> {
                val walletId = value as WalletId
                val assetSource = (model as AssetSearchSource).assets
                // `model` is already smart-cast by the line above, so tags() is called on the same
                // search source.
                val filters = model.tags()
                // The input set is converted element by element and collected back into a set, so
                // two filters that convert to the same value collapse into one.
                val assetFilters = (input as Set<GemAssetFilter>).map { it.toSearchFilter() }
                // This search passes searchDebounce, while the recents branch passes Duration.ZERO
                // for the same parameter.
                flow = assetSource.search(walletId, filters, assetFilters.toSet(), searchDebounce)
            }

            7 -> {
                val repository = model as NftRepository
                // The holder must be non-null here; the id of its wallet id keys both the
                // collection and the asset queries.
                val assetId = (value as OptionalAssetHolder).entry.walletId.id
                val collectionId = (input as CollectionsViewModel).collectionId
                val dao = repository.nftDao as NftDao
                // Collections and assets for the same id are joined; the result updates whenever
                // either stream emits, once both have emitted at least once.
                flow = combine(
                    dao.getCollections(assetId),
                    dao.getAssets(assetId),
                    NftCollectionsCombiner(collectionId, null, 9),
                )
            }

            8 -> {
                // The upstream value is taken as a list of unknown element type and handed on
                // unchanged together with the connection stream.
                val sessions = value as List<*>
                val dao = (model as WalletAndConnectionDaos).connectionsDao
                // The input is the connection key as a String.
                val connection: Flow<DbConnection> = dao.getConnection(input as String)
                flow = ConnectionFlow(connection, sessions, 0)
            }

            9 -> {
                val holder = model as MultiTypeHolder
                // Same query as case 0, with the asset id read from the earn asset held in input.
                flow = holder.getAssetInfoFlow(
                    (input as EarnAsset).asset.id,
                    (value as WalletId).id,
                )
            }

            10 -> {
                val holder = model as MultiTypeHolder
                flow = holder.getAssetInfoFlow((input as EarnViewModel).assetId, (value as WalletId).id)
            }

            11 -> {
                val source = model as EarnDelegationSource
                // Delegations are filtered by wallet, asset and the Earn kind; unlike case 1, the
                // holder must be non-null here.
                val delegations: Flow<List<DbDelegationData>> = source.dao.getDelegations(
                    (value as OptionalAssetHolder).entry.walletId,
                    (input as EarnViewModel).assetId,
                    DelegationKind.Earn,
                )
                flow = EntityMappedFlow(delegations, 25)
            }

            12 -> {
                val assetSource = model as AssetPagingSource
                // The upstream value here is the wallet id as a plain String rather than a
                // WalletId, so a WalletId value throws on this cast.
                flow = assetSource.observeAssetInfo((input as FiatViewModel).assetId, value as String)
            }

            13 -> {
                val assetAlertsDao = (model as PriceAlertsViewModel).assets
                flow = assetAlertsDao.observeAssetInfo(input as AssetId, (value as WalletId).id)
            }

            14 -> {
                val viewModel = model as ReceiveViewModel
                val holder = value as OptionalAssetHolder
                val walletId = holder.entry.walletId.id
                // The holder itself is also handed to the wrapping flow, together with the asset
                // info stream.
                flow = HolderMappedFlow(viewModel.assets.observeAssetInfo(input as AssetId, walletId), holder, 18)
            }

            15 -> {
                val walletId = value as WalletId
                val recentsDao = (model as RecentsViewModel).assets
                val requestedAssetId = input as RecentsRequest
                // Tags and filters both come from the request object in input, not from the model
                // as in case 6.
                val recentId = requestedAssetId.tags
                val filters = requestedAssetId.filters.map { it.toSearchFilter() }
                flow = recentsDao.search(
                    walletId,
                    recentId,
                    filters.toSet(),
                    Duration.ZERO,
                )
            }

            16 -> {
                val holder = model as MultiTypeHolder
                flow = holder.getAssetInfoFlow((input as RecipientViewModel).assetId, (value as WalletId).id)
            }

            17 -> {
                val viewModel = model as RecipientViewModel
                val accountType = value as Chain
                val walletAddresses: Flow<List<DbWalletAddress>> =
                    (viewModel.walletsRepository.accountsDao as AccountsDao).getWalletAddresses(accountType)
                val contacts: Flow<List<DbContactWithAddresses>> =
                    (viewModel.contactsRepository.contactsDao as ContactsDao).getContacts()
                // combine waits for one value from each of three flows: wallet addresses for the
                // upstream chain, all contacts, and the filter stream from input. The combiner
                // also receives the view model and the chain.
                flow = combine(
                    ConvertingFlow(walletAddresses, 24),
                    EntityMappedFlow(contacts, 19),
                    (input as AddressFilterSource).observe(),
                    RecipientsCombiner(viewModel, accountType, null),
                )
            }

            18 -> {
                val holder = model as MultiTypeHolder
                flow = holder.getAssetInfoFlow((input as SetPriceAlertViewModel).assetId, (value as WalletId).id)
            }

            19 -> {
                val holder = model as MultiTypeHolder
                flow = holder.getAssetInfoFlow(input as AssetId, (value as WalletId).id)
            }

            20 -> {
                val holder = (model as SwapViewModel).assets
                // Same query as case 19, except the holder is taken from the swap view model's
                // assets.
                flow = holder.getAssetInfoFlow(input as AssetId, (value as WalletId).id)
            }

            else -> {
                val viewModel = model as SwapViewModel
                val fromAsset: StateFlow<*> = viewModel.currentState
                // The upstream value must be a non-null Boolean; false yields emptyFlow, which
                // completes at once, so emitAll returns without emitting anything.
                flow = if (value as Boolean) {
                    // Quotes refresh periodically unless the state is the last or the idle one
                    val refreshInterval = if (fromAsset.value != viewModel.lastState.value && fromAsset.value != viewModel.idleState) {
                        quoteRefreshInterval
                    } else {
                        Duration.ZERO
                    }
                    val autoRefreshFlow = flowOf(refreshInterval)
                    val refreshRequests: MutableSharedFlow<*> = viewModel.refreshRequests
                    // The single interval value and each refresh request are merged, and
                    // transformLatest cancels the running quote transform when the next of these
                    // arrives, so only the newest trigger keeps computing a quote.
                    merge(autoRefreshFlow, ConvertingFlow(refreshRequests, 8))
                        .transformLatest(SwapQuoteTransform(viewModel, input as GemSwapQuoteInput, null))
                } else {
                    emptyFlow<Any?>()
                }
            }
        }

        // Collection runs in the caller's coroutine; if the chosen flow never completes, invoke
        // stays suspended here until that coroutine is cancelled.
        collector.emitAll(flow)
    }
}
