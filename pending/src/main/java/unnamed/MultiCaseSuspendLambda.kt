/*
 * Runs one of thirty suspend bodies chosen by caseIndex, each reading its inputs from the three
 * captured slots and, for some cases, from the receiver passed to invoke. The constructors fix
 * which slot holds which value, and the casts in invoke must match that layout, otherwise the case
 * fails with ClassCastException when it runs. Some bodies build new instances of this class, so
 * cases can chain. For example, writePreference wraps a writer in case 15, and preferences.update
 * later runs that case on the current snapshot through editPreferences. Most bodies return Unit;
 * the rest pass on a service, loader or store result.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.glance.session.SessionWorker
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.WalletsDao
import com.brireria.android.data.services.store.database.entities.toAssetDataModels
import com.brireria.android.data.services.store.database.entities.toDTO
import com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel
import com.brireria.android.features.price_alerts.viewmodels.SetPriceAlertViewModel
import com.brireria.android.features.rewards.viewmodels.RewardsViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.ServiceStatusViewModel
import com.brireria.android.features.wallet.viewmodels.InAppUpdateViewModel
import com.brireria.android.features.wallet.viewmodels.SecretDataViewModel
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import java.net.URL
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uniffi.gemstone.GemAppUpdateOffer
import uniffi.gemstone.GemAssetFilter
import uniffi.gemstone.GemFiatQuoteRequest
import uniffi.gemstone.GemFiatQuoteServiceInterface
import uniffi.gemstone.GemLatencyStatus
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemServiceStatusInterface
import uniffi.gemstone.GemServiceStatusTarget
import uniffi.gemstone.PriceAlert

/**
 * Suspend block shared by several call sites: [caseIndex] selects the body that runs,
 * and the captured values are read according to that body.
 */
class MultiCaseSuspendLambda(
    @JvmField val caseIndex: Byte,
    @JvmField var captured1: Any?,
    @JvmField var captured2: Any?,
    @JvmField val captured3: Any?
) : suspend (Any?) -> Any? {

    /**
     * Lays out slots for case 0: host in captured1, params in captured2, options in captured3.
     */
    constructor(host: RemoteCallHost, params: Map<String, Any?>, options: CallOptions) :
        this(0, host, params, options)

    /**
     * Lays out slots for case 1, which reads the payload from captured3 and params from captured2,
     * the reverse of the argument order here.
     */
    constructor(host: RemoteCallHost, payload: CallPayload, params: Map<String, Any?>) :
        this(1, host, params, payload)

    /**
     * Leaves captured1 and captured2 null, so it only suits cases that read nothing but captured3,
     * such as 5 or 15.
     */
    constructor(captured3: Any?, caseIndex: Byte) : this(caseIndex, null, null, captured3)

    /**
     * Leaves captured1 null, for cases such as 10, 11, 13 or 14 that read only captured2 and
     * captured3.
     */
    constructor(captured2: Any?, captured3: Any?, caseIndex: Byte) : this(caseIndex, null, captured2, captured3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex.toInt()) {
        // Cases 0 and 1 both get the host's dispatcher and suspend on await until the remote send
        // or call finishes, returning its value.
        0 -> (captured1 as RemoteCallHost).dispatcher()
            .send(captured2 as Map<String, Any?>, captured3 as CallOptions).await()
        1 -> (captured1 as RemoteCallHost).dispatcher()
            .call(captured3 as CallPayload, captured2 as Map<String, Any?>).await()
        2 -> fetchQuotes(captured1 as FiatViewModel, captured2 as GemFiatQuoteRequest, captured3 as QuoteContext)
        3 -> runThenDispose(captured1 as SuspendingRunner, captured2 as RunRequest, captured3 as DisposableHandle?)
        4 -> loadAssets((captured1 as AssetsStore).assetsDao, captured2 as String, captured3 as List<GemAssetFilter>)
        5 -> collectChannel(captured3 as Channel<Unit>)
        6 -> refreshUpdate(captured1 as InAppUpdateViewModel, captured2 as String, captured3 as GemAppUpdateOffer)
        7 -> readPreference(captured1 as SettingsStore, captured2 as PreferenceKey, captured3)
        8 -> writePreference(captured1 as SettingsStore, captured2 as PreferenceKey, captured3 as Long?)
        9 -> dismiss(captured1 as DismissState, captured2 as MotionSpec, captured3 as OffsetSink)
        10 -> completeInto(receiver as CoroutineScope, captured2 as suspend (Any?) -> Any?, captured3 as CompletionSink)
        11 -> notifyTables(captured2 as Array<String>, captured3 as InvalidationNotifier)
        12 -> forwardChanges(captured1 as TrackedSource, captured2 as HandlerTarget, captured3 as HandlerScope)
        13 -> onCameraSet(receiver as List<*>, captured2 as CameraPresenceSource, captured3 as BooleanHolder)
        // Stores the supplier's result in the holder and returns Unit, not the value itself.
        14 -> {
            (captured2 as ValueHolder).value = (captured3 as SuspendSupplier).get()
            Unit
        }
        15 -> editPreferences(receiver as PreferenceSnapshot, captured3 as suspend (Any?) -> Any?)
        16 -> processQueued(captured1 as PruningProcessingQueue, captured2, captured3 as CompletableDeferred<Any?>)
        17 -> loadShared(receiver as CoroutineScope, captured2 as ResultLoader, captured3 as LoadKey)
        // The handler is not expected to return.
        18 -> (captured2 as ScopedHandler).invoke(receiver as CoroutineScope, captured3 as ScopedInput)
        19 -> cleanupRequest(captured1 as SessionCleanup, captured2 as String, captured3 as PendingRequest)
        20 -> combineWallets(captured1 as WalletsSource, captured2 as SessionRepository, captured3 as RewardsViewModel)
        21 -> runWithDeferred(
            receiver as CoroutineScope,
            captured2 as CompletableDeferred<Any?>,
            captured3 as suspend (Any?) -> Any?
        )
        // Wraps the receiver sink and the bridge in a forwarder before running the action, then
        // returns Unit whatever the action returns.
        22 -> {
            (captured2 as SessionActionCoroutine).invoke(SinkForwarder(receiver as EventSink, captured3 as EventBridge, 6))
            Unit
        }
        23 -> forwardEvents(receiver as EventSource, captured2 as EventBridge, captured3 as suspend (Any?) -> Any?)
        24 -> loadSecretData(captured2 as SecretDataViewModel, captured3 as SecretRequest)
        25 -> animateToTarget(receiver as CoroutineScope, captured2 as TargetState, captured3 as FloatAnimator)
        26 -> refreshServiceStatus(
            receiver as CoroutineScope,
            captured2 as ServiceStatusViewModel,
            captured3 as GemServiceStatusTarget
        )
        27 -> sendRequest(captured1 as WalletServiceClient, captured2 as SignRpc.SessionRequest, captured3 as URL)
        28 -> runSession(receiver as SessionReceiver, captured2 as SessionWorker, captured3 as SessionTask)
        else -> setPriceAlert(captured1 as SetPriceAlertViewModel, captured2 as PriceAlert, captured3 as (Any?) -> Unit)
    }

    /**
     * The context is turned into a query value first; the service result is returned unchanged.
     */
    private suspend fun fetchQuotes(viewModel: FiatViewModel, request: GemFiatQuoteRequest, context: QuoteContext): Any? {
        val quoteService: GemFiatQuoteServiceInterface = viewModel.fiatQuoteService
        return quoteService.quotes(request, TextConverter.toQueryValue(context))
    }

    private suspend fun runThenDispose(runner: SuspendingRunner, request: RunRequest, handle: DisposableHandle?): Any? {
        try {
            runner.run(request)
        } finally {
            // The handle is disposed after run ends, whether it returns normally, throws or is
            // cancelled.
            handle?.dispose()
        }
        // Only reached when run returns normally; an exception from run propagates after the
        // handle is disposed.
        return Unit
    }

    private suspend fun loadAssets(dao: AssetsDao, walletId: String, filters: List<GemAssetFilter>): Any? {
        // Filters are converted and collected into a set, so filters that convert to the same
        // value are queried once.
        val assets = dao.getWalletAssets(walletId, filters.map { ChainFilters.toQueryFilter(it) }.toSet())
        return assets.toAssetDataModels().map { AssetMapper.toModel(it.asset) }
    }

    /**
     * Suspends until the channel is closed or the coroutine is cancelled; consumeEach cancels the
     * channel when it exits either way. For each signal, the scheduled flag is cleared before the
     * check, so a change made during the check can schedule another pass.
     */
    private suspend fun collectChannel(channel: Channel<Unit>): Any? {
        channel.consumeEach {
            ApplyScheduler.scheduled.set(false)
            val hasChanges = synchronized(SnapshotRegistry.lock) {
                SnapshotRegistry.globalSnapshot.modified?.hasChanges() == true
            }
            if (hasChanges) {
                SnapshotRegistry.notifyApply()
            }
        }
        return Unit
    }

    /**
     * Drives the update state through IN_PROGRESS to one of three outcomes. pendingVersion is set
     * only after the download on the IO dispatcher returns, and before onUpdateReady is called.
     * Cancellation sets CANCELLED and other throwables set UpdateFailed; neither is rethrown, so
     * the function returns Unit. updateJob is cleared in every outcome.
     */
    private suspend fun refreshUpdate(model: InAppUpdateViewModel, url: String, offer: GemAppUpdateOffer): Any? {
        model.pendingVersion = null
        model.updateState.value = UpdateStatus.IN_PROGRESS
        try {
            val installer = model.installer
            val version = offer.version
            val callback = CallbackHolder(model, 2)
            withContext(Dispatchers.IO) {
                installer.download(url, version, callback)
            }
            model.pendingVersion = offer.version
            model.onUpdateReady()
        } catch (e: CancellationException) {
            model.pendingVersion = null
            model.updateState.value = UpdateStatus.CANCELLED
        } catch (_: Throwable) {
            model.pendingVersion = null
            model.updateState.value = UpdateFailed
        } finally {
            model.updateJob = null
        }
        return Unit
    }

    private suspend fun readPreference(store: SettingsStore, key: PreferenceKey, defaultValue: Any?): Any? {
        // Takes only the first emission; if the flow completes without one, or the key maps to
        // null, defaultValue is returned.
        val preferences = store.preferences.observe().firstOrNull() as PreferenceSnapshot?
        return preferences?.get(key) ?: defaultValue
    }

    private suspend fun writePreference(store: SettingsStore, key: PreferenceKey, value: Long?): Any? {
        val preferences = store.preferences
        // The writer carries the key and value. update passes the current snapshot to the case 15
        // lambda, which edits a mutable copy and returns it, and this method returns whatever
        // update returns.
        val writer = DataRequestHolder(key, value, null, 4)
        return preferences.update(MultiCaseSuspendLambda(writer, 15))
    }

    /**
     * isDismissed becomes true only if the animation to offset 0 finishes normally. The animating
     * flag is reset in finally, so it also clears when the animation is cancelled or throws.
     */
    private suspend fun dismiss(state: DismissState, spec: MotionSpec, sink: OffsetSink): Any? {
        val animating = state.isAnimating
        try {
            state.offset.animateTo(0f, spec, onFrame = OffsetUpdater(sink, state, 1))
            state.isDismissed.value = true
        } finally {
            animating.value = false
        }
        return Unit
    }

    /**
     * Routes the block's outcome to exactly one sink method. Cancellation goes to onCancelled and
     * is not rethrown, so the caller sees a normal return.
     */
    private suspend fun completeInto(
        scope: CoroutineScope,
        block: suspend (Any?) -> Any?,
        sink: CompletionSink
    ): Any? {
        try {
            val value = block(scope)
            sink.onSuccess(value)
        } catch (e: CancellationException) {
            sink.onCancelled()
        } catch (e: Throwable) {
            sink.onFailure(e)
        }
        return Unit
    }

    /**
     * Emits the changed set first, then copies the observer entries under the lock and calls
     * observers after unlocking, so callbacks never run while the registry lock is held. Passive
     * observers are skipped. Example: changed {"Users", "Items"} and an entry watching ["users",
     * "orders"] gives invalidated {"users"}.
     */
    private suspend fun notifyTables(tableNames: Array<String>, notifier: InvalidationNotifier): Any? {
        val tables = setOf(*tableNames)
        notifier.changedTables.emit(tables)
        val registry = notifier.observers
        val lock = registry.lock
        lock.lock()
        val entries = try {
            registry.entries.values.toList()
        } finally {
            lock.unlock()
        }
        for (entry in entries) {
            if (entry.observer !is PassiveObserver) {
                val names = entry.tableNames
                var invalidated: Set<String> = emptySet()
                when (names.size) {
                    // An entry watching no tables is never notified.
                    0 -> {}
                    // Single-table entries reuse their precomputed singleTableSet instead of
                    // building a new set.
                    1 -> if (tables.any { it.equals(names[0], ignoreCase = true) }) {
                        invalidated = entry.singleTableSet
                    }
                    // Keep the observer's own spelling of each table that changed.
                    else -> invalidated = buildSet {
                        for (table in tables) {
                            for (name in names) {
                                if (name.equals(table, ignoreCase = true)) {
                                    add(name)
                                    break
                                }
                            }
                        }
                    }
                }
                // Observers are called only when at least one of their tables matched, ignoring
                // case.
                if (invalidated.isNotEmpty()) {
                    entry.observer.onInvalidated(invalidated)
                }
            }
        }
        return Unit
    }

    /**
     * Suspends for as long as the flow keeps emitting; each value goes to the change handler
     * through the collector.
     */
    private suspend fun forwardChanges(source: TrackedSource, target: HandlerTarget, scope: HandlerScope): Any? {
        val flow = SharedHelpers.distinctValues(SourceFlow(source, 0))
        flow.collect(ForwardingCollector(ChangeHandler(source, target, scope, 5), 25))
        return Unit
    }

    /**
     * Three paths: while monitoring is stopped, updates are only logged. The first set triggers a
     * fresh query and waits for it. Later sets go straight to onCamerasChanged. firstSet is
     * cleared only after the query completes, so if the query throws, the next set queries again.
     */
    private suspend fun onCameraSet(cameras: List<*>, source: CameraPresenceSource, firstSet: BooleanHolder): Any? {
        Log.d("PipePresenceSrc", "Flow emitted new camera set: " + cameras.joinToString())
        if (!source.isMonitoring.get()) {
            Results.discard(Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped."))
        } else if (!firstSet.value) {
            source.onCamerasChanged(null, cameras)
        } else {
            Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
            SuspendHelpers.awaitCompletion(source.queryCameras())
            firstSet.value = false
        }
        return Unit
    }

    /**
     * The transform's own return value is ignored; the mutated copy is the result.
     */
    private suspend fun editPreferences(current: PreferenceSnapshot, transform: suspend (Any?) -> Any?): Any? {
        val mutable = current.toMutable()
        transform(mutable)
        return mutable
    }

    /**
     * Returns right after handing the item and deferred to the processor; it does not wait for the
     * deferred to complete.
     */
    private suspend fun processQueued(
        queue: PruningProcessingQueue,
        item: Any?,
        deferred: CompletableDeferred<Any?>
    ): Any? {
        Log.d("CXCP", "PruningProcessingQueue: Processing $item")
        (queue.processor as QueueProcessor).invoke(item, deferred)
        return Unit
    }

    /**
     * Starts the load with async on the loader's configured dispatcher and registers it under the
     * key. It then awaits the deferred that register hands back, rather than the new async itself.
     * A failed load is rethrown from await.
     */
    private suspend fun loadShared(scope: CoroutineScope, loader: ResultLoader, key: LoadKey): Any? {
        val deferred = DeferredCache.register(
            key,
            scope.async(loader.config.dispatcher.value as CoroutineContext, block = LoadTask(loader, key, null, 1))
        ).deferred()
        return deferred.await()
    }

    /**
     * Steps run in order: drop the stored request, delete its verify context by id, then
     * unsubscribe from its topic. If one step throws, the later steps are skipped.
     */
    private suspend fun cleanupRequest(cleanup: SessionCleanup, requestKey: String, request: PendingRequest): Any? {
        cleanup.requestStore.remove(requestKey)
        val verifyContextStorage: VerifyContextStorageRepository = cleanup.verifyContextStorage
        verifyContextStorage.delete(request.id)
        val interactor: RelayJsonRpcInteractorInterface = cleanup.jsonRpcInteractor
        interactor.unsubscribe(request.topic)
        return Unit
    }

    /**
     * combine emits only after both flows have emitted once, and filterNotNull keeps null sessions
     * from reaching the combiner. Collection lasts as long as both flows stay open.
     */
    private suspend fun combineWallets(
        source: WalletsSource,
        sessions: SessionRepository,
        viewModel: RewardsViewModel
    ): Any? {
        val flow = combine(
            (source.walletsDao as WalletsDao).getAll().toDTO(),
            sessions.session.filterNotNull(),
            WalletSessionCombiner(3, null, 19)
        )
        flow.collect(RewardsCollector(viewModel, 12))
        return Unit
    }

    /**
     * runCatching also catches cancellation, so the deferred is completed exceptionally instead of
     * being left pending when the block is cancelled.
     */
    private suspend fun runWithDeferred(
        scope: CoroutineScope,
        deferred: CompletableDeferred<Any?>,
        block: suspend (Any?) -> Any?
    ): Any? {
        val result = runCatching { block(scope) }
        deferred.completeWith(result)
        return Unit
    }

    /**
     * The source is attached to the bridge before the block runs, so the block sees it when it
     * uses the sink.
     */
    private suspend fun forwardEvents(source: EventSource, bridge: EventBridge, block: suspend (Any?) -> Any?): Any? {
        bridge.source = source
        block(bridge.sink)
        return Unit
    }

    /**
     * The attempt's wrapped outcome, success or failure, becomes the new value of secretData.
     */
    private suspend fun loadSecretData(viewModel: SecretDataViewModel, request: SecretRequest): Any? {
        val flow = viewModel.secretData
        flow.value = SafeCalls.attempt(Wrapper(viewModel, request, null, 28))
        return Unit
    }

    private suspend fun animateToTarget(scope: CoroutineScope, target: TargetState, animator: FloatAnimator): Any? {
        val flow = SharedHelpers.distinctValues(TargetFlow(target, 4))
        flow.collect(TargetAnimationCollector(animator, scope, 26))
        return Unit
    }

    /**
     * ensureActive after the status call stops a late result from updating state once the scope is
     * cancelled. update may run its lambda more than once under contention, so onStatus is applied
     * to the latest state.
     */
    private suspend fun refreshServiceStatus(
        scope: CoroutineScope,
        viewModel: ServiceStatusViewModel,
        target: GemServiceStatusTarget
    ): Any? {
        val statusService: GemServiceStatusInterface = viewModel.statusService
        val status: GemLatencyStatus = statusService.status(target)
        scope.ensureActive()
        viewModel.sessionState.update { it.onStatus(target, status) }
        return Unit
    }

    /**
     * Posts a JSON-RPC 2.0 request and returns the response body as text, or "" when a successful
     * response has no body. On failure it reads error.message only when the body parses as a JSON
     * object with an "error" key. A body that is not JSON makes JSONObject throw before
     * Failures.raise is reached.
     */
    private suspend fun sendRequest(service: WalletServiceClient, request: SignRpc.SessionRequest, url: URL): String? {
        val http = service.http
        val endpoint = url.toString()
        val jsonObject = JSONObject()
        jsonObject.put("jsonrpc", "2.0")
        jsonObject.put("id", request.a)
        jsonObject.put("method", request.e)
        jsonObject.put("params", JSONObject(request.f))
        val builder = UploadHolder(14)
        builder.url(endpoint)
        builder.method("POST", RequestBodies.create(jsonObject.toString(), SharedHelpers.mediaType("application/json")))
        builder.header("Content-Type", "application/json")
        builder.header("Accept", "application/json")
        val response = NetworkCall(http.client, HttpRequest(builder), false).execute()
        val successful = response.isSuccessful
        val body = response.body
        if (!successful) {
            val errorMsg = body?.string()?.let { JSONObject(it) }
                ?.takeIf { it.has("error") }?.getJSONObject("error")?.optString("message")
            Failures.raise("Failed to send request to wallet service: ", errorMsg)
            return null
        }
        return body?.string() ?: ""
    }

    /**
     * coroutineScope does not return until the session action and any children it starts have
     * finished.
     */
    private suspend fun runSession(receiver: SessionReceiver, worker: SessionWorker, task: SessionTask): Any? {
        val context: Context = worker.a
        val onStart = SessionStartBlock(9, null, receiver, worker, task)
        val onRun = SessionRunBlock(13, null, receiver, worker, task)
        return coroutineScope(SessionActionCoroutine(context, onRun, onStart, null, 11, false))
    }

    /**
     * The callback fires only when the save reports true, with the resolved saved message or "" if
     * none is set. A failure sets a user-facing error message instead. The saving flag is cleared
     * after either outcome.
     */
    private suspend fun setPriceAlert(
        viewModel: SetPriceAlertViewModel,
        priceAlert: PriceAlert,
        callback: (Any?) -> Unit
    ): Any? {
        val context: Context = viewModel.context
        val result = SafeCalls.attempt(Wrapper(viewModel, priceAlert, null, 29))
        result.onSuccess { saved ->
            if (saved as Boolean) {
                val savedMessage: GemLocalizedText? = viewModel.viewState.value.savedMessage
                val promptText = savedMessage?.let { TextResolver.resolve(it, context) } ?: ""
                callback(promptText)
            }
        }
        result.exceptionOrNull()?.let { error ->
            viewModel.errorMessage.value = TextResolver.resolveMessage(ErrorMapper.toUserMessage(error), context)
        }
        viewModel.session.update { it.onSaving(false) }
        return Unit
    }
}
