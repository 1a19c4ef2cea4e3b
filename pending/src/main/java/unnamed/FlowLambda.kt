/*
 * A single suspending three-argument function whose id byte picks one of thirty bodies; most take
 * a flow collector and an upstream value and forward a DAO- or repository-backed flow built from
 * that value. The instance handed to an operator is a template holding only id and ref; invoke
 * builds a fresh copy per call, loads receiver and argument into it and starts it. invokeSuspend
 * then builds the flow, clears both fields, sets started and passes the flow to emitAll with the
 * copy as continuation; a resume only rethrows failure. Id 2 runs a stored action, id 7 emits one
 * error item and id 9 returns a guarded currency result.
 */
package unnamed

import android.icu.util.Currency
import com.brireria.android.data.services.store.database.AssetListDao
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.FiatTransactionsDao
import com.brireria.android.data.services.store.database.InAppNotificationsDao
import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.PerpetualPositionDao
import com.brireria.android.data.services.store.database.SearchDao
import com.brireria.android.data.services.store.database.entities.DbAssetList
import com.brireria.android.data.services.store.database.entities.DbConnection
import com.brireria.android.data.services.store.database.entities.DbDelegationData
import com.brireria.android.data.services.store.database.entities.DbFiatTransactionWithAsset
import com.brireria.android.data.services.store.database.entities.DbInAppNotification
import com.brireria.android.data.services.store.database.entities.DbPerpetualData
import com.brireria.android.data.services.store.database.entities.DbPerpetualPositionData
import com.brireria.android.data.services.store.database.entities.toAssetDataModel
import com.brireria.android.features.assets.viewmodels.add.AddAssetViewModel
import com.brireria.android.features.assets.viewmodels.asset.AssetViewModel
import com.brireria.android.features.assets.viewmodels.select.RecentsViewModel
import com.brireria.android.features.in_app_notifications.viewmodels.InAppNotificationsViewModel
import com.brireria.android.features.nft.viewmodels.CollectibleViewModel
import com.brireria.android.features.perpetuals.viewmodels.AutocloseViewModel
import com.brireria.android.features.perpetuals.viewmodels.PerpetualViewModel
import com.brireria.android.features.settings.viewmodels.currency.CurrencyViewModel
import com.brireria.android.features.stake.viewmodels.EarnViewModel
import com.brireria.android.features.stake.viewmodels.delegation.DelegationViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import uniffi.gemstone.GemAssetFilter
import uniffi.gemstone.GemPerpetualMarketQuery
import uniffi.gemstone.GemSelectAssetScope
import uniffi.gemstone.pendingActivityFilters
import uniffi.gemstone.perpetualMarketQuery
import kotlin.coroutines.Continuation as ContinuationHandle

/**
 * Instances play two roles: a template stored in an operator, with only id and ref set, and a
 * per-call copy made by invoke that also carries receiver and argument and runs one body. The
 * class casts on ref are checked only when invoke runs, so a template whose ref does not match the
 * type its id expects fails with ClassCastException on first use, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class FlowLambda : SuspendLambdaBase, Function3<Any?, Any?, Any?, Any?> {

    /**
     * First argument of the call: a FlowCollector for most ids, an ActionTarget for id 2 and a
     * CurrencyOption for id 9. invoke sets it on the fresh copy, and invokeSuspend clears it once
     * the body has read it into a local.
     */
    var receiver: Any? = null

    /**
     * False until invokeSuspend has built its flow or started its call. It is set to true before
     * that call, so that when the suspended call resumes this instance as its continuation,
     * invokeSuspend takes the resume path instead of building and collecting the flow again.
     */
    var started: Boolean = false

    /**
     * Selects the body in both invoke and invokeSuspend. Ids 0 to 28 have their own branch; any
     * other value falls to the last branch, whose copies are always created with id 29.
     */
    val id: Byte

    /**
     * Second argument of the call, the upstream value a body turns into a flow: a pair, triple,
     * id, flag, list, query string or Throwable, depending on id. For id 2 it holds instead the
     * SuspendAction given to the third constructor, and invoke passes it on to the copy.
     */
    var argument: Any? = null

    /**
     * Owner captured with the template and copied into every instance invoke creates. Each id
     * casts it to the one type its body reads from, such as a view model, repository, DAO holder
     * or store.
     */
    val ref: Any?

    constructor(continuation: ContinuationHandle?, ref: Any?, id: Byte) : super(3, continuation) {
        this.id = id
        this.ref = ref
    }

    /**
     * Same as the general constructor but typed to a ScopedViewModel; ids 7 and 9 create their
     * copies through it.
     */
    constructor(viewModel: ScopedViewModel, continuation: ContinuationHandle?, id: Byte) : super(3, continuation) {
        this.id = id
        this.ref = viewModel
    }

    /**
     * Always yields id 2: the action goes to argument and its owner to ref. invoke rebuilds copies
     * through this same constructor from those two fields.
     */
    constructor(action: SuspendAction, owner: ActionOwner, continuation: ContinuationHandle?) : super(3, continuation) {
        this.id = 2
        this.argument = action
        this.ref = owner
    }

    /**
     * Never runs a body on the template itself. Each call casts the third parameter to the
     * continuation, builds a new instance with the same ref and id, loads the first two parameters
     * into it and starts it with invokeSuspend(Unit). Separate copies keep receiver, argument and
     * started per call, so a second invoke of the template while an earlier copy is still
     * collecting leaves that copy's state untouched. The return is whatever invokeSuspend returns,
     * including the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val id = this.id
        val unit = Unit
        val captured = ref
        // The branch decides both the type ref is cast to and the id the copy carries, which
        // matches the branch's own number, or 29 for the last branch.
        when (id.toInt()) {
            // This is the shape most ids share: p1 is the downstream collector and p2 the latest
            // upstream value, stored as receiver and argument. p2 is not cast here, so a value of
            // the wrong type only fails inside invokeSuspend.
            0 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as AddAssetViewModel, 0)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            1 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as AssetsRepository, 1)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            // For id 2 the first parameter is an ActionTarget. The copy takes its action from this
            // template's argument rather than from p2, so the template must have been made with
            // the third constructor or the cast of argument fails.
            2 -> {
                val target = p1 as ActionTarget
                p2 as ActionArgument
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(argument as SuspendAction, captured as ActionOwner, continuation)
                lambda.receiver = target
                return lambda.invokeSuspend(unit)
            }
            3 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as AssetViewModel, 3)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            4 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as AutocloseViewModel, 4)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            5 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as AssetsViewModel, 5)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            6 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as AssetsRepository, 6)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            // Here p2 must be a Throwable, so this body is invoked with a collector and an error,
            // and any other value fails the cast at once.
            7 -> {
                val collector = p1 as FlowCollector<*>
                val error = p2 as Throwable
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(captured as CollectibleViewModel, continuation, 7)
                lambda.receiver = collector
                lambda.argument = error
                return lambda.invokeSuspend(unit)
            }
            8 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as WalletAndConnectionDaos, 8)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            // Not a collector call: p1 is the selected CurrencyOption and p2 the search text. Both
            // are cast eagerly to non-null types, so a null or mistyped value fails here rather
            // than in the body.
            9 -> {
                val currency = p1 as CurrencyOption
                val query = p2 as String
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(captured as CurrencyViewModel, continuation, 9)
                lambda.receiver = currency
                lambda.argument = query
                return lambda.invokeSuspend(unit)
            }
            10 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as DelegationViewModel, 10)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            11 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as EarnRepository, 11)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            12 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as EarnViewModel, 12)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            13 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as DaoHolder, 13)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            14 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as PerpetualServiceBundle, 14)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            15 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as InAppNotificationsViewModel, 15)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            16 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as MultiTypeWrapper, 16)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            17 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as TransactionsRepository, 17)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            18 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as MultiTypeWrapper, 18)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            19 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as PerpetualViewModel, 19)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            20 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as MultiTypeWrapper, 20)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            21 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as LocalStore, 21)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            22 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as RecentsViewModel, 22)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            23 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as WalletSessionHolder, 23)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            24 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as ActivitySource, 24)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            25 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as AssetInfoHolder, 25)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            26 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as WalletConnectRepository, 26)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            27 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as CatalogRepository, 27)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            28 -> {
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as CatalogRepository, 28)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
            else -> {
                // Catch-all for any id past 28. The copy is created with id 29 explicitly, so even
                // a template holding some other unknown id produces an instance that reaches the
                // last branch of invokeSuspend.
                val collector = p1 as FlowCollector<*>
                val continuation = p3 as ContinuationHandle
                val lambda = FlowLambda(continuation, captured as AssetListStore, 29)
                lambda.receiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(unit)
            }
        }
    }

    /**
     * Runs the body chosen by id in two phases. On the first entry, with started false, it checks
     * the result, reads receiver and argument into locals, builds the flow, clears both fields,
     * sets started and makes the suspending call with this instance as continuation. If that call
     * suspends, the marker is returned. When the call later completes, it resumes this instance,
     * which sees started true, rethrows any failure and, for most ids, returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val id = this.id
        // Result of the body when it finishes without suspending. It stays Unit unless the
        // suspending call returns the marker.
        var done: Any? = Unit
        val captured = ref
        // Compared by identity with the value each suspending call returns. A match means the call
        // parked this coroutine, and the marker must be passed up unchanged.
        val suspended: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
        when (id.toInt()) {
            0 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                // started false means the first entry from invoke; true means emitAll has resumed
                // this instance after finishing, so only its result needs checking.
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // argument must be a ValuePair with the chain first and the query second; if
                    // the order is swapped, the ChainValue cast fails.
                    val pair = current as ValuePair
                    val chain = pair.first as ChainValue
                    val query = pair.second as String
                    // The search is a cold flow: the AddAssetSearch block runs for a collector
                    // only when emitAll starts collecting, not when the flow is built here.
                    val search: Flow<Any?> = flow(AddAssetSearch(captured as AddAssetViewModel, chain, query, null))
                    // Clearing both fields before emitAll drops the lambda's references to the
                    // collector and the pair while a possibly long-lived collection runs. The
                    // locals already hold everything the body still needs.
                    receiver = null
                    argument = null
                    // Set before emitAll, not after. If emitAll suspends and later resumes this
                    // instance, the resume must see started true, or the flow would be built and
                    // collected a second time.
                    this.started = true
                    // emitAll forwards every item of the search to the collector and returns only
                    // when the search completes or the collection is cancelled.
                    if (emitAllFrom(collector, search) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // The argument is a TypedId; only its value is passed on as the asset key.
                    val typedId = current as TypedId
                    val repository = captured as AssetsRepository
                    val key = typedId.value
                    // Asset info is observed in FiatCurrency.DEFAULT here, not in a currency taken
                    // from the argument.
                    val assetInfo: TransformedFlow = repository.observeAssetInfo(FiatCurrency.DEFAULT.code, key)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, assetInfo) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            2 -> {
                // Id 2 runs an action rather than forwarding a flow. Unlike the collector ids, it
                // leaves receiver and argument set while the action runs.
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val target = receiver as ActionTarget
                    val action = argument as SuspendAction
                    val owner = captured as ActionOwner
                    // The action receives a TargetCallback built from the owner and the target,
                    // rather than the target itself.
                    val callback = TargetCallback(owner, target, 9)
                    this.started = true
                    // When the action completes without suspending, its return value is discarded
                    // and the body reports Unit. If the action suspends, the body reports the
                    // marker.
                    if (action.invoke(callback, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            3 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val request = current as AssetRequest
                    val model = captured as AssetViewModel
                    // transformLatest cancels the block still running for an earlier asset as soon
                    // as assetFlow emits a new one, so only the newest asset's results reach the
                    // collector. The request stays fixed for the life of this copy.
                    val asset: Flow<Any?> = model.assetFlow.transformLatest(LatestTransform(null, model, request, 3))
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, asset) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            4 -> {
                // The view model is read first because the body needs both its perpetualRepository
                // and its assetId.
                val model = captured as AutocloseViewModel
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val session = current as SessionValue
                    val repository = model.perpetualRepository
                    val assetId = model.assetId
                    // The repository's primary member is used as the PerpetualDao, and the asset
                    // id is converted with AssetIdMapper before the lookup.
                    val perpetualByAssetId: Flow<DbPerpetualData> =
                        (repository.primary as PerpetualDao).getPerpetualByAssetId(AssetIdMapper.toIdentifier(assetId))
                    // Because distinctUntilChanged follows the mapping, the session-bound
                    // transform restarts only when the mapped value actually changes. It does not
                    // restart when the DAO flow re-emits a row that maps to the same result.
                    val perpetual: Flow<Any?> = MappedFlow(perpetualByAssetId, 28).distinctUntilChanged()
                        .transformLatest(LatestTransform(null, model, session, 5))
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, perpetual) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            5 -> {
                val model = captured as AssetsViewModel
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // argument is a pair with the search text first and the active filter set
                    // second.
                    val pair = current as ValuePair
                    val query = pair.first as String
                    val filters = pair.second as Set<*>
                    // Recents are used only for an empty query with the recents setting on. With
                    // query "" and recents enabled, the recents path runs. With "btc", with a
                    // single space (the text is not trimmed here), or with recents disabled, the
                    // constant block flow is used instead.
                    val assets: Flow<Any?> = if (query.length > 0 || !model.settings.recents) {
                        flow(ConstantFlowBlock(2, null, 0))
                    } else {
                        // Each new recents list cancels the previous transform. The filters
                        // captured here stay fixed until a new pair arrives and invoke makes a new
                        // copy.
                        model.recentsFlow.transformLatest(LatestTransform(null, model, filters, 6))
                    }
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, assets) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            6 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                // This id checks for the first entry up front and returns from inside that block;
                // the code after it handles only the resume, which rethrows a failure.
                if (!started) {
                    throwOnFailure(result)
                    val request = current as SelectRequest?
                    val session = request?.session
                    val wallet = session?.wallet
                    val walletId = wallet?.id
                    val assets: Flow<Any?>
                    // A null request, or a session without a wallet or wallet id, yields
                    // emptyFlow. That flow completes at once, so the collector receives nothing
                    // for this upstream value.
                    if (request != null && walletId != null) {
                        val store = (captured as AssetsRepository).store
                        val query = request.query
                        val scope = request.scope
                        val searchScope: SearchScope
                        // Only WALLET and ALL_ASSETS are mapped. Any other scope hits
                        // Unreachable.fail, and the body returns null without starting a flow.
                        when (scope) {
                            GemSelectAssetScope.WALLET -> searchScope = SearchScope.Wallet
                            GemSelectAssetScope.ALL_ASSETS -> searchScope = SearchScope.AllAssets
                            else -> {
                                Unreachable.fail()
                                return null
                            }
                        }
                        // Filters pass through a set twice. The first pass, before mapping, drops
                        // repeated GemAssetFilter values; the second, after mapping, merges
                        // distinct filters that AssetFilterMapper maps to the same value. For [A,
                        // A, B], where A and B map alike, the result holds one value.
                        val filters = CollectionHelpers.toSet(request.filters) as Iterable<GemAssetFilter>
                        // The capacity comes from IterableSizes.sizeOrDefault, with 10 as its
                        // default argument; it affects only allocation, not the contents.
                        val mapped = ArrayList<Any?>(IterableSizes.sizeOrDefault(filters, 10))
                        for (filter in filters) {
                            mapped.add(AssetFilterMapper.map(filter))
                        }
                        val set = CollectionHelpers.toSet(mapped)
                        val limit = request.limit
                        // The query is trimmed once, and the same text feeds both the priority
                        // check and the search, so "  eth " is searched as "eth".
                        val trimmed = TextHelpers.trim(query).toString()
                        val priorities: Flow<Int> = (store.searchDao as SearchDao).hasAssetPriorities(trimmed)
                        // The priority flow, after its transformation and distinctUntilChanged,
                        // decides when the search restarts. Each distinct value cancels the
                        // running PrioritySearchBlock and starts a new one with the same wallet,
                        // text, limit, filters and scope. Rows are converted with toAssetDataModel
                        // last.
                        assets = TransformedFlow(priorities, 25).distinctUntilChanged()
                            .transformLatest(PrioritySearchBlock(null, store, walletId, trimmed, limit, set, searchScope))
                            .toAssetDataModel()
                    } else {
                        assets = emptyFlow()
                    }
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, assets) === suspended) {
                        done = suspended
                    }
                    return done
                }
                if (started) {
                    throwOnFailure(result)
                    return done
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            7 -> {
                val collector = receiver as FlowCollector<Any?>?
                val error = argument as Throwable?
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // The throwable, which may be null here, is mapped by ErrorMapper and combined
                    // with the view model's messages into an error state, then wrapped in a
                    // FailureValue.
                    val failure = FailureValue(
                        ErrorStates.create(ErrorMapper.map(error), (captured as CollectibleViewModel).messages)
                    )
                    receiver = null
                    argument = null
                    this.started = true
                    // This body uses emit for a single item instead of emitAll, so it finishes
                    // after that one error value and adds nothing more to the collector.
                    if (emitFrom(collector, failure) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            8 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // argument must be a List. It is handed to ConnectionsFlow together with the
                    // flow of every stored connection from connectionsDao.
                    val list = current as List<*>
                    val all: Flow<List<DbConnection>> = (captured as WalletAndConnectionDaos).connectionsDao.getAll()
                    // The list stays fixed for this copy; a new upstream list arrives through a
                    // new invoke and a new ConnectionsFlow.
                    val connections = ConnectionsFlow(all, list, 1)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, connections) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            9 -> {
                val model = captured as CurrencyViewModel
                val currency = receiver as CurrencyOption?
                val query = argument as String?
                val started = this.started
                // Unlike the flow ids, id 9 returns a value: the outcome of the currency block, or
                // null when that block failed.
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the result is an Outcome carrying what the block produced. Its
                    // value is unwrapped and then checked below, in the same way as an outcome
                    // returned without suspending.
                    throwOnFailure(result)
                    outcome = (result as Outcome).value
                } else {
                    throwOnFailure(result)
                    // Builds a map from each CurrencyOption code to its ICU display name; the map
                    // is handed to the search block together with the selected currency and the
                    // query.
                    val entries = CurrencyOption.ENTRIES
                    val size = MapCapacity.of(IterableSizes.sizeOrDefault(entries, 10))
                    // The capacity is never below 16. If MapCapacity.of yields 9, the map starts
                    // at 16; a larger value is used as is.
                    val capacity = if (size < 16) 16 else size
                    // LinkedHashMap keeps keys in ENTRIES order. If two entries shared a code,
                    // that key would hold the name written last.
                    val names: MutableMap<String, String> = LinkedHashMap(capacity)
                    val iterator = EntryIterator(entries, 0)
                    while (iterator.hasNext()) {
                        val code = (iterator.next() as CurrencyOption).code
                        // Currency.getInstance looks the code up in ICU, and displayName gives the
                        // name in the default locale.
                        names[code] = Currency.getInstance(code).displayName
                    }
                    val search = CurrencySearchBlock(model, currency, query, names, null, 0)
                    receiver = null
                    argument = null
                    this.started = true
                    // SafeCalls.attempt runs the block with this instance as continuation and
                    // wraps its result in an Outcome. started is already true, so if the block
                    // suspends, the resume unwraps that Outcome above.
                    outcome = SafeCalls.attempt(search, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A failed outcome is mapped through ErrorMapper and published on the view model's
                // errorState, together with its messages.
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    model.errorState.value = ErrorStates.create(ErrorMapper.map(error), model.messages)
                }
                // On success, the outcome itself is returned. A failure has already been reported
                // to errorState, so the caller gets null rather than the failure.
                if (outcome !is OutcomeFailure) {
                    return outcome
                }
                return null
            }
            10 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // argument is a triple of two String keys followed by a TypedId.
                    val triple = current as ValueTriple
                    val firstKey = triple.first as String
                    val secondKey = triple.second as String
                    val typedId = triple.third as TypedId
                    val repository = (captured as DelegationViewModel).repository
                    // The DAO takes the TypedId first and then the two keys in triple order, so
                    // its parameter order differs from the triple's order.
                    val delegation: Flow<DbDelegationData> = repository.dao.getDelegation(typedId, firstKey, secondKey)
                    val converted = ConvertedFlow(delegation, 24)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, converted) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            11 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val request = current as EarnRequest
                    // Only the asset's id is taken from the request, and the earn type is fixed to
                    // Stake.
                    val items: DerivedFlow = (captured as EarnRepository).observe(request.asset.id, EarnType.Stake)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, items) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            12 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val enabled = current as Boolean
                    // The flag is captured in EarnItemsBlock. The cold flow runs that block only
                    // when emitAll collects it, and a changed flag arrives as a new invoke with a
                    // new block.
                    val items: Flow<Any?> = flow(EarnItemsBlock(enabled, captured as EarnViewModel, null))
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, items) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            13 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val walletId = current as String?
                    val transactions: Flow<Any?>
                    // A null wallet id gives a flow of one EmptyItems.INSTANCE, so the collector
                    // still receives a value and then completion instead of no value at all.
                    if (walletId != null) {
                        val fiatTransactions: Flow<List<DbFiatTransactionWithAsset>> =
                            ((captured as DaoHolder).dao as FiatTransactionsDao).getFiatTransactions(walletId)
                        transactions = ConvertedFlow(fiatTransactions, 27)
                    } else {
                        transactions = flowOf(EmptyItems.INSTANCE)
                    }
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, transactions) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            14 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val status: Flow<Any?>
                    // argument is a Boolean flag; false gives flowOf(null), a flow with a single
                    // null item.
                    if (current as Boolean) {
                        val services = (captured as PerpetualServiceBundle).services
                        // The services' source is cast to a WalletSessionHolder, and its state
                        // flow is mapped and deduplicated before being combined.
                        val state: StateFlow<*> = ((services.source as SessionSource) as WalletSessionHolder).state
                        // combine waits until both the mapped state and the price updates have
                        // emitted once, then calls CombineBlock with the latest pair whenever
                        // either emits. distinctUntilChanged drops results equal to the previous
                        // one. flowOn moves all of that upstream work to the services dispatcher,
                        // while the collector keeps its own context.
                        status = combine(
                            MappedFlow(state, 24).distinctUntilChanged(),
                            (services.prices as PriceHub).updates,
                            CombineBlock(services, null, 2)
                        ).distinctUntilChanged().flowOn(services.dispatcher as CoroutineDispatcher)
                    } else {
                        status = flowOf(null)
                    }
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, status) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            15 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // argument is the wallet TypedId; its value keys the notifications query, and
                    // MappedFlow maps each emitted list.
                    val walletId = current as TypedId
                    val store = (captured as InAppNotificationsViewModel).notificationsStore
                    val key = walletId.value
                    val notifications: Flow<List<DbInAppNotification>> =
                        (store.dao as InAppNotificationsDao).getNotifications(key)
                    val mapped = MappedFlow(notifications, 13)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, mapped) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            16 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val request = current as SelectRequest?
                    val session = request?.session
                    val wallet = session?.wallet
                    val walletId = wallet?.id
                    val assets: Flow<Any?>
                    // Same guard as id 6: a missing request or wallet id gives an empty flow that
                    // completes at once.
                    if (request != null && walletId != null) {
                        val holder = captured as MultiTypeWrapper
                        val assetList = holder.primary as AssetListStore
                        // Unlike id 6, the query comes from the captured holder's secondary member
                        // rather than the request, and it is used untrimmed. There is also no
                        // scope and no toAssetDataModel step.
                        val query = holder.secondary as String
                        val filters = CollectionHelpers.toSet(request.filters) as Iterable<GemAssetFilter>
                        val mapped = ArrayList<Any?>(IterableSizes.sizeOrDefault(filters, 10))
                        for (filter in filters) {
                            mapped.add(AssetFilterMapper.map(filter))
                        }
                        val set = CollectionHelpers.toSet(mapped)
                        val limit = request.limit
                        val priorities: Flow<Int> = (assetList.searchDao as SearchDao).hasAssetPriorities(query)
                        // Each distinct value from the priority flow cancels the running
                        // AssetListSearchBlock and restarts it with the same wallet, query, limit
                        // and filters.
                        assets = DerivedFlow(priorities, 28).distinctUntilChanged()
                            .transformLatest(AssetListSearchBlock(null, assetList, walletId, query, limit, set))
                    } else {
                        assets = emptyFlow()
                    }
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, assets) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            17 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val walletId = current as TypedId
                    val repository = captured as TransactionsRepository
                    // The filter set comes from pendingActivityFilters, so only this wallet's
                    // transactions that match those filters are counted.
                    val filters = FilterSets.from(pendingActivityFilters())
                    val count: Flow<Any?> =
                        repository.transactionsDao.getTransactionsCount(walletId, filters).distinctUntilChanged()
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, count) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            18 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // argument is the list of asset ids. Here the holder's secondary member is
                    // used as the AssetsDao, whereas id 16 reads an AssetListStore and a query
                    // from the same holder type.
                    val ids = current as List<String>
                    val assets: Flow<Any?> = ((captured as MultiTypeWrapper).secondary as AssetsDao).getAssets(ids)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, assets) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            19 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val pair = current as ValuePair
                    // argument pairs a nullable perpetual with the wallet id. No perpetual gives
                    // flowOf(null), a single null position.
                    val perpetual = pair.first as PerpetualValue?
                    val walletId = pair.second as TypedId
                    val position: Flow<Any?>
                    if (perpetual != null) {
                        val store = (captured as PerpetualViewModel).positionsStore
                        val positionDataByPerpetual: Flow<DbPerpetualPositionData> =
                            (store.positionDao as PerpetualPositionDao)
                                .getPositionDataByPerpetual(walletId.value, PerpetualIds.idOf(perpetual))
                        val mapped = MappedFlow(positionDataByPerpetual, 25)
                        position = WrappedFlow(mapped, 3)
                    } else {
                        position = flowOf(null)
                    }
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, position) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            20 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val session = current as SessionValue
                    val data: Flow<Any?> =
                        (captured as MultiTypeWrapper).observe(session.wallet.id, FiatCurrency.DEFAULT.code)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, data) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            21 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val session = current as SessionValue
                    val store = captured as LocalStore
                    val walletId = session.wallet.id
                    // Positions are loaded for the session's wallet id value. Each new session
                    // value reaches a new copy through invoke and so starts its own query.
                    val positionsData: Flow<List<DbPerpetualPositionData>> =
                        (store.positionDao as PerpetualPositionDao).getPositionsData(walletId.value)
                    val positions = PositionsFlow(positionsData, "", 0)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, positions) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            22 -> {
                val model = captured as RecentsViewModel
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val request = current as RecentsRequest
                    // combine joins two flows, the recents transformed for this request and a flow
                    // built from ModelBlock. Its transform is a bound reference to
                    // RecentsViewModel.viewState, which by its signature takes a List and a String
                    // and returns a GemRecentsViewState. Nothing is emitted until both flows have
                    // produced a value.
                    val state: Flow<Any?> = combine(
                        model.recentsRepository.observeRecents().transformLatest(LatestTransform(null, model, request, 15)),
                        FlowSources.fromBlock(ModelBlock(model, 7)),
                        BoundReference(
                            3, model, RecentsViewModel::class.java, "viewState",
                            "viewState(Ljava/util/List;Ljava/lang/String;)Luniffi/gemstone/GemRecentsViewState;", 4,
                            2
                        )
                    )
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, state) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            23 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val walletId = current as String?
                    val sessions: Flow<Any?> = if (walletId == null) {
                        flow(ConstantFlowBlock(2, null, 3))
                    } else {
                        (captured as WalletSessionHolder).sessions.observeWallet(TypedId(walletId))
                    }
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, sessions) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            24 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val filters = current as FilterSet
                    val source = captured as ActivitySource
                    // The limit is always ActivityLimits.DEFAULT; only the filter set varies with
                    // the upstream value.
                    val limit: Short = ActivityLimits.DEFAULT
                    // The captured ActivitySource must also be an ActivityStore, or this cast
                    // fails at run time.
                    val activity: Flow<Any?> = (source as ActivityStore).observe(filters, limit)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, activity) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            25 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val walletId = current as TypedId
                    val holder = captured as AssetInfoHolder
                    // Asset info rows for the wallet id value are converted with toAssetDataModel
                    // before being forwarded.
                    val assets: Flow<Any?> = (holder.assetsDao as AssetsDao).getAssetsInfo(walletId.value).toAssetDataModel()
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, assets) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            26 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val events: Flow<Any?>
                    if (current as Boolean) {
                        val repository = captured as WalletConnectRepository
                        // merge collects the relay events and the pending events at the same time
                        // and forwards items from both as they arrive, with no ordering between
                        // the two. A false flag gives emptyFlow, which completes immediately.
                        events = merge((repository.relay as SessionEvents).events, repository.pendingEvents)
                    } else {
                        events = emptyFlow()
                    }
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, events) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            27 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // perpetualMarketQuery parses the raw string, and its search text, limit and
                    // requiresVolume flag are passed to queryMarkets as separate arguments.
                    val query: GemPerpetualMarketQuery = perpetualMarketQuery(current as String)
                    val markets: MarketsFlow =
                        (captured as CatalogRepository).queryMarkets(query.search, query.limit, query.requiresVolume)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, markets) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            28 -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    val session = current as SessionValue
                    val repository = captured as CatalogRepository
                    val walletKey = session.wallet.id.value
                    val nftDao = repository.dao as NftDao
                    // combine emits nothing until both the collections and the NFT assets for this
                    // wallet have emitted once. After that, it emits PairCombine's result each
                    // time either source changes.
                    val collections: Flow<Any?> = combine(
                        nftDao.getCollections(walletKey),
                        nftDao.getAssets(walletKey),
                        PairCombine(null, null, 9)
                    )
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, collections) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val collector = receiver as FlowCollector<Any?>?
                val current = argument
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    throwOnFailure(result)
                    // The query is trimmed before searchWithPriority, so leading and trailing
                    // spaces never reach the DAO. The resulting rows are wrapped in DerivedFlow.
                    val query = current as String
                    val store = captured as AssetListStore
                    val results: Flow<List<DbAssetList>> =
                        (store.assetListDao as AssetListDao).searchWithPriority(TextHelpers.trim(query).toString())
                    val derived = DerivedFlow(results, 29)
                    receiver = null
                    argument = null
                    this.started = true
                    if (emitAllFrom(collector, derived) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }

    // Calls the suspending emitAll with this lambda passed as its continuation.
    private fun emitAllFrom(collector: FlowCollector<Any?>?, flow: Flow<Any?>): Any? {
        // emitAll is taken as a suspending extension reference and cast to a plain three-argument
        // function, so non-suspending code can call it with the collector, the flow and this
        // instance as the continuation.
        val call: suspend FlowCollector<Any?>.(Flow<Any?>) -> Unit = FlowCollector<Any?>::emitAll
        // Returns the suspension marker if emitAll parked; the later completion then resumes this
        // instance through invokeSuspend. Otherwise it returns after every item has been
        // forwarded.
        return (call as (Any?, Any?, Any?) -> Any?).invoke(collector, flow, this)
    }

    // Calls the suspending emit with this lambda passed as its continuation.
    private fun emitFrom(collector: FlowCollector<Any?>?, item: Any?): Any? {
        // Same casting approach applied to a single emit, used by id 7.
        val call: suspend FlowCollector<Any?>.(Any?) -> Unit = FlowCollector<Any?>::emit
        // Either the marker or the completed result goes back to invokeSuspend, which compares it
        // with the marker by identity.
        return (call as (Any?, Any?, Any?) -> Any?).invoke(collector, item, this)
    }
}
