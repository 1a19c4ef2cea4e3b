/*
 * Bundles many unrelated two-argument callbacks into one function-reference object, where the byte
 * `mode` chosen at construction decides which branch of `invoke` runs and how the two arguments
 * are cast. Most branches cast `receiver` to a view model, navigator, processor or database and
 * forward the arguments to it. Some branches just update state. Others, such as the chain pruning
 * and the action queue, change the list they are given in place and return a result. Branches that
 * take a `Continuation` may return `COROUTINE_SUSPENDED`, so callers must treat those branches as
 * suspend calls and resume through that continuation.
 */
package unnamed

import android.util.Log

import com.brireria.android.features.assets.viewmodels.market.ChartViewModel
import com.brireria.android.features.contacts.viewmodels.ContactEditorViewModel
import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletViewModel
import com.brireria.android.features.swap.viewmodels.SwapViewModel
import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import uniffi.gemstone.GemChartSession
import uniffi.gemstone.GemContactAvatarChoice
import uniffi.gemstone.GemPortfolioSession

/**
 * Every instance is bound to one `mode` for its lifetime. The same class can therefore back many
 * different references, and each `mode` value trusts its callers to pass argument types that match
 * that branch's casts; a mismatch throws `ClassCastException`.
 */
class LambdaDispatchAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val mode: Byte
) : FunctionReference(arity, receiver, owner, name, signature, flags), ConnectionStateSuspendFunction {

    /**
     * Builds a two-argument reference to `openGetAsset` on a navigator. It uses mode 16, which no
     * numbered branch handles, so calls fall through to the final `else` branch and forward to
     * `openGetAsset`.
     */
    constructor(receiver: Any) : this(
        2,
        receiver,
        WalletNavigator::class.java,
        "openGetAsset",
        "openGetAsset(Lcom/brireria/android/features/transfer/viewmodels/confirm/models/GetAssetAction;Lcom/wallet/core/primitives/AssetId;)V",
        0,
        16
    )

    /**
     * Both arguments are untyped, and each branch casts them itself. Modes without an explicit
     * result return whatever their last expression or `update` call yields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches are chosen by the integer value of `mode`. Any value from 14 upward ends up
        // calling `openGetAsset`.
        return when (mode.toInt()) {
            0 -> {
                val list = p1 as MutableList<ChainItem>
                val other = p2 as ChainItem?
                // Move priority items to the front, keeping their order.
                val header = list.filterIsInstance<PriorityItem>()
                list.removeAll(header)
                // Inserting the reversed priority items one by one at index 0 restores their
                // original order. For example, priorities [A, B] are reversed to [B, A], then B is
                // inserted and A goes in front of it, giving [A, B, ...].
                for (item in CollectionOps.reversed(header) as List<ChainItem>) {
                    list.add(0, item)
                }

                // Only the last anchor counts. Everything before it is dropped, so after this
                // block the anchor sits at index 0. An anchor already at index 0, or no anchor at
                // all (-1), leaves the list unchanged.
                val pruneIndex = list.indexOfLast { it is AnchorItem }
                if (pruneIndex > 0) {
                    val anchor = list[pruneIndex] as AnchorItem
                    repeat(pruneIndex) {
                        val removed = list.removeAt(0)
                        val deferred = when (removed) {
                            is KeyedItem -> removed.deferred
                            is AnchorItem -> removed.deferred
                            else -> null
                        }
                        if (deferred != null) {
                            // A dropped item's deferred value is not lost. Its completion is tied
                            // to the surviving anchor's deferred, so whoever waits on it is
                            // notified when the anchor finishes.
                            anchor.deferred.invokeOnCompletion(DeferredCompletionHandler(deferred, 0))
                        }
                        if (removed is GroupItem) {
                            // Dropped group requests are completed with null so that anything
                            // awaiting them does not hang.
                            removed.request.complete(null)
                        }
                    }
                }
                // Indexes are added in ascending order because `i` only grows. The removal step
                // below depends on this order.
                val pruneIndexes = mutableSetOf<Int>()
                for (i in list.indices) {
                    val item = list[i]
                    val pruneAt = when (item) {
                        is KeyedItem -> {
                            // A keyed item is superseded by the first later keyed item with an
                            // equal key.
                            list.withIndex().indexOfFirst { (index, next) ->
                                when {
                                    index <= i -> false
                                    next is KeyedItem && next.key == item.key -> true
                                    else -> false
                                }
                            }.takeIf { it >= 0 }
                        }

                        is GroupItem -> {
                            val key = item.request.key
                            // A group's key set is its related keys plus its own request key. Each
                            // key is wrapped in `ItemKey`, so the containment and equality checks
                            // below compare the wrapped keys.
                            val items = CollectionOps.toSet(CollectionOps.plus(item.relatedKeys, ItemKey(key)))
                            list.withIndex().indexOfFirst { (index, next) ->
                                when {
                                    index <= i -> false
                                    next is KeyedItem -> items.contains(ItemKey(next.key))
                                    next is GroupItem -> {
                                        val nextKey = next.request.key
                                        val nextItems = CollectionOps.toSet(CollectionOps.plus(next.relatedKeys, ItemKey(nextKey)))
                                        // A later group supersedes this one when it shares the
                                        // request key or when its key set differs. Two groups with
                                        // identical key sets but different request keys do not
                                        // supersede each other.
                                        key == nextKey || items != nextItems
                                    }

                                    else -> false
                                }
                            }.takeIf { it >= 0 }
                        }

                        else -> null
                    }
                    if (pruneAt != null) {
                        val pruneItem = list[pruneAt]
                        Log.d("CXCP", "$item is pruned by $pruneItem")
                        pruneIndexes.add(i)
                        if (item is KeyedItem && pruneItem is KeyedItem) {
                            // When one keyed item is superseded by another, the superseding item's
                            // deferred completion is hooked so that the pruned item is handled
                            // when it finishes.
                            pruneItem.deferred.invokeOnCompletion(ElementFactory(item, 24))
                        }
                    }
                }
                // Each earlier removal shifts the later indexes left by one, so the position of an
                // index within the set is subtracted. For example, with {1, 3}, `removeAt(1)` runs
                // first and then `removeAt(3 - 1)` removes what was at index 3.
                val pruned = pruneIndexes.map { list.removeAt(it - pruneIndexes.indexOf(it)) }
                pruned.forEach { item ->
                    when (item) {
                        is GroupItem -> item.request.complete(null)
                        else -> {}
                    }
                }

                // The result is true only when the previous item is a group and some remaining
                // item would interfere with it: any anchor, a keyed item inside the previous
                // group's key set, or a group whose key set differs from it. In every other case
                // the result is false.
                if (other != null && other is GroupItem) {
                    val previousKey = other.request.key
                    val previousGroup = CollectionOps.toSet(CollectionOps.plus(other.relatedKeys, ItemKey(previousKey)))

                    if (list.isNotEmpty()) {
                        list.any {
                            when (it) {
                                is AnchorItem -> true
                                is KeyedItem -> previousGroup.contains(ItemKey(it.key))
                                is GroupItem -> {
                                    when {
                                        // A group with no related keys has a key set of just its
                                        // own key, so it is compared with that single-key set.
                                        it.relatedKeys.isEmpty() -> previousGroup != setOf(ItemKey(it.request.key))
                                        else -> previousGroup != CollectionOps.toSet(
                                            CollectionOps.plus(it.relatedKeys, ItemKey(it.request.key))
                                        )
                                    }
                                }

                                else -> false
                            }
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            1 -> {
                // The gesture centroid is converted to floats. `update` may run its lambda more
                // than once if the state changes concurrently, so `onZoom` must be safe to repeat.
                val centroidX = (p1 as Number).toFloat()
                val centroidY = (p2 as Number).toFloat()
                (this.receiver as ChartViewModel).sessionState.update {
                    (it as GemChartSession).onZoom(centroidX, centroidY)
                }
            }

            2 -> {
                // The emoji becomes the avatar choice, and the index goes into the copied state.
                // The editor is set to form mode, and the two nullable fields are cleared.
                val emoji = p1 as String
                val index = (p2 as Number).toInt()
                (this.receiver as ContactEditorViewModel).uiState.update {
                    val state = it as ContactEditorUiState
                    ContactEditorUiState.copyWith(
                        state,
                        state.editor.onAvatarChanged(GemContactAvatarChoice.Emoji(emoji)),
                        index,
                        ContactEditorMode.Form,
                        null,
                        null,
                        114
                    )
                }
            }

            3 -> {
                val previous = p1 as Stateful
                val state = p2 as Stateful
                val viewModel = this.receiver as ObservableViewModel
                // Nothing happens until the view model is ready, and nothing happens when only the
                // state changed but its active flag did not. This means repeated updates with the
                // same activity do not register or release twice.
                if (viewModel.ready) {
                    val active = state.isActive()
                    if (active != previous.isActive()) {
                        if (active) {
                            val ref = ValueRef()
                            // Reads are observed with a lambda that stores the resulting
                            // registration into `ref`. The registration is read back afterwards,
                            // and it may be null.
                            ReadObserver.observeReads(viewModel, RefCaptureLambda(ref, viewModel, 27))
                            val registration = ref.value as Registration?
                            registration?.activate()
                            viewModel.registration = registration
                        } else {
                            // Going inactive releases the registration and clears it, so a later
                            // activation starts from a new one.
                            viewModel.registration?.release()
                            viewModel.registration = null
                        }
                    }
                }
                Unit
            }

            4 -> {
                val previous = p1 as Stateful
                val state = p2 as Stateful
                val viewModel = this.receiver as SessionObservableViewModel
                if (viewModel.ready) {
                    val active = state.isActive()
                    if (active != previous.isActive()) {
                        // The listener is told about the new activity before any registration work
                        // happens.
                        viewModel.listener?.invoke(active)
                        if (active) {
                            // With `UNDISPATCHED`, the coroutine starts running on the current
                            // thread right away and is only dispatched at its first suspension.
                            viewModel.scope().launch(
                                start = CoroutineStart.UNDISPATCHED,
                                block = LaunchLambda(viewModel, null, 23) as suspend CoroutineScope.() -> Unit
                            )
                            val ref = ValueRef()
                            ReadObserver.observeReads(viewModel, RefCaptureLambda(ref, viewModel, 29))
                            val registration = ref.value as Registration?
                            registration?.activate()
                            viewModel.orientationRegistration = registration
                            val session = viewModel.session
                            // On activation, state is refreshed only if a session already exists
                            // and its node is ready. On deactivation it is always refreshed.
                            if (session != null && session.node().ready) {
                                viewModel.refreshState()
                            }
                        } else {
                            viewModel.orientationRegistration?.release()
                            viewModel.orientationRegistration = null
                            viewModel.refreshState()
                        }

                        NodeInvalidator.invalidate(viewModel)

                        // With no page node, no chain is dispatched in either direction. The
                        // `chainHolder` then keeps its previous value.
                        val node = viewModel.pageNode
                        if (node != null) {
                            val holder = viewModel.chainHolder
                            if (active) {
                                // Any leftover holder is wrapped and dispatched first, then
                                // replaced by a fresh holder, so at most one holder is stored at a
                                // time.
                                holder?.let {
                                    viewModel.dispatchChain(node, ChainWrapper(it))
                                    viewModel.chainHolder = null
                                }
                                ChainHolder().also {
                                    viewModel.dispatchChain(node, it)
                                    viewModel.chainHolder = it
                                }
                            } else if (holder != null) {
                                viewModel.dispatchChain(node, ChainWrapper(holder))
                                viewModel.chainHolder = null
                            }
                        }
                    }
                }
                Unit
            }

            5 -> {
                // `items` is the pending action queue and is changed in place. `continuation` is
                // used only by branches that may suspend.
                val items = p1 as MutableList<ActionItem>
                val continuation = p2 as Continuation<Unit>
                val processor = this.receiver as ActionProcessor
                val removeAllConnections = ActionKind.removeAllConnections
                val connectBtc = ActionKind.connectBtc
                val prioritizeBtc = ActionKind.prioritizeBtc
                val none = ActionKind.none

                // Pick the item to handle next.
                val index = run {
                    // Selection order, taking the first rule that applies: a single item; the last
                    // of the four kind constants; the last deferred action; the last dictionary
                    // value or else reset action in the leading run; a cancellable item or map if
                    // a connection is active and enabled; otherwise the end of the leading pending
                    // run.
                    if (items.size == 1) {
                        return@run 0
                    }
                    val kindIndex = items.indexOfLast {
                        it == prioritizeBtc || it == connectBtc || it == none || it == removeAllConnections
                    }
                    if (kindIndex >= 0) {
                        return@run kindIndex
                    }
                    val deferredIndex = items.indexOfLast { it is DeferredAction }
                    if (deferredIndex >= 0) {
                        return@run deferredIndex
                    }

                    var dictionaryIndex = -1
                    var resetIndex = -1
                    // The scan covers only the leading run of pending, dictionary and reset items.
                    // It stops at the first item of any other kind, so dictionary or reset items
                    // after that point are not considered here.
                    for ((i, next) in items.withIndex()) {
                        if (next is DictionaryValue) {
                            dictionaryIndex = i
                        } else if (next is ResetAction) {
                            resetIndex = i
                        } else if (next !is PendingAction) {
                            break
                        }
                    }
                    if (dictionaryIndex >= 0) {
                        return@run dictionaryIndex
                    }
                    if (resetIndex >= 0) {
                        return@run resetIndex
                    }
                    if (processor.activeConnection != null && processor.connectionState.isEnabled()) {
                        // Unlike the other rules, this one takes the first matching item, not the
                        // last.
                        val cancellableIndex = items.indexOfFirst { e -> e is CancellableAction || e is MapWrapper }
                        if (cancellableIndex >= 0) return@run cancellableIndex
                    }
                    (items.takeWhile { it is PendingAction }.size - 1).coerceAtLeast(0)
                }
                // Equality with the kind constants is tested before any `is` check, so a constant
                // is never handled by a type branch.
                when (val action = items[index]) {
                    connectBtc -> items.removeAt(index)
                    removeAllConnections -> processor.removeAllConnections(items, continuation).also {
                        // If processing suspended, the suspension marker is returned right away so
                        // the caller resumes later. The trailing `Unit` is skipped.
                        if (it == COROUTINE_SUSPENDED) return it
                    }
                    prioritizeBtc -> {
                        processor.connectionCallbacks?.cancel()
                        processor.activeConnection = null
                        items.removeAt(index)
                        // `end` tracks the selected item's former position as items shift left. As
                        // a result, only items that were older than it are examined. For example,
                        // in [P, X, C, prioritize, Y] the pending P and cancellable C are removed,
                        // with C cancelled first, leaving [X, Y].
                        var end = index
                        var i = 0
                        while (i < end) {
                            val olderItem = items[i]
                            if (olderItem == none || olderItem == prioritizeBtc
                                || olderItem is PendingAction || olderItem is MapWrapper) {
                                items.removeAt(i)
                                end--
                            } else if (olderItem is CancellableAction) {
                                processor.cancelAction(null)
                                items.removeAt(i)
                                end--
                            } else {
                                i++
                            }
                        }
                    }
                    none -> {
                        // Unlike `prioritizeBtc`, this closes the callbacks instead of cancelling
                        // them. It also removes only older `none` markers and pending items.
                        processor.connectionCallbacks?.close()
                        processor.activeConnection = null
                        items.removeAt(index)
                        var end = index
                        var i = 0
                        while (i < end) {
                            val olderItem = items[i]
                            if (olderItem == none || olderItem is PendingAction) {
                                items.removeAt(i)
                                end--
                            } else {
                                i++
                            }
                        }
                    }
                    is DeferredAction -> processor.processDeferred(items, index, action, continuation).also {
                        if (it == COROUTINE_SUSPENDED) return it
                    }
                    is CancellableAction -> processor.processCancellable(items, index, action, true)
                    is MapWrapper -> processor.processMap(items, index, action)
                    is DictionaryValue -> {
                        processor.dictionaryValue = action.value
                        val dictionaryKey = action.entries
                        processor.dictionaryEntries = dictionaryKey
                        // When both maps share a key, the defaults are put last, so their values
                        // win. With no entries at all, the defaults map is used directly.
                        processor.mergedEntries = if (dictionaryKey.isEmpty()) {
                            processor.defaults
                        } else {
                            MapBuilder<Any?, Any?>().also {
                                it.putAll(dictionaryKey)
                                it.putAll(processor.defaults)
                            }.build()
                        }
                        items.removeAt(index)
                        var end = index
                        var i = 0
                        // After the selected dictionary value is applied, older dictionary values
                        // are removed because they are already outdated.
                        while (i < end) {
                            if (items[i] is DictionaryValue) {
                                items.removeAt(i)
                                end--
                            } else {
                                i++
                            }
                        }
                        processor.notifyChanged()
                    }
                    is ResetAction -> {
                        // Reset state is recomputed from the processor's history, and then older
                        // reset actions are removed from the queue.
                        processor.resetState = CollectionOps.toList(
                            CollectionOps.toMutableSet(CollectionOps.minus(null, processor.history))
                        )
                        items.removeAt(index)
                        var end = index
                        var i = 0
                        while (i < end) {
                            if (items[i] is ResetAction) {
                                items.removeAt(i)
                                end--
                            } else {
                                i++
                            }
                        }
                        processor.notifyChanged()
                    }
                    is PendingAction -> processor.processPending(items, index, true)
                    else -> {
                        // If none of the branches matched, a failure is reported and null is
                        // returned instead of `Unit`.
                        Fail.noWhenBranchMatched()
                        return null
                    }
                }
                Unit
            }

            6 -> {
                val value = p1 as String
                // The arguments come in as (value, index) but are passed on in the order (index,
                // value).
                val index = (p2 as Number).toInt()
                (receiver as ImportWalletViewModel).onInputChanged(index, value)
            }

            7 -> {
                val descriptor = p1 as FieldDescriptor; val index = (p2 as Number).toInt()
                val state = receiver as ToggleState
                // The result is true only for a required element whose descriptor accepts null. It
                // is stored in the toggle state and also returned.
                val result = !descriptor.isOptional(index) && descriptor.elementDescriptor(index).acceptsNull()
                state.value = result
                result
            }

            8 -> {
                val centroidX = (p1 as Number).toFloat()
                val centroidY = (p2 as Number).toFloat()
                (this.receiver as PortfolioViewModel).sessionState.update {
                    (it as GemPortfolioSession).onZoom(centroidX, centroidY)
                }
            }

            9 -> {
                val block = p1 as Callback; val continuation = p2 as Continuation<*>
                // The transaction call gets the continuation and may complete or suspend. Its
                // result is returned unchanged.
                TransactionCalls.execute(continuation, block, this.receiver as RoomDatabaseRef)
            }

            10 -> {
                val block = p1 as Callback; val continuation = p2 as Continuation<*>
                // Mode 10 does exactly what mode 9 does.
                TransactionCalls.execute(continuation, block, this.receiver as RoomDatabaseRef)
            }

            11 -> {
                val event = p1 as AssetEvent; val assetId = p2 as AssetId
                val receiver = this.receiver as WalletNavigator
                val state = receiver.state
                // The request is dispatched together with the navigator's current state, which is
                // read just before the dispatch.
                receiver.dispatch(AssetEventRequest(event, assetId), state)
                Unit
            }

            12 -> {
                val imageUrl = p1 as String; val continuation = p2 as Continuation<Any?>
                val receiver = this.receiver as SwapViewModel
                val block: suspend () -> Any? = {
                    withContext(
                        Dispatchers.Main,
                        SwapLambda(receiver, imageUrl, null, 27) as suspend CoroutineScope.() -> Any?
                    )
                    Unit
                }
                // The block starts directly on the caller's continuation, with no interception.
                // While it suspends on the main-dispatcher switch, the marker is passed up;
                // otherwise the result is `Unit`.
                val result = block.startCoroutineUninterceptedOrReturn(continuation)
                if (result == COROUTINE_SUSPENDED) result else Unit
            }

            13 -> {
                val logo = (p1 as Number).toLong(); val continuation = p2 as Continuation<Unit>
                (this.receiver as Callback).invoke(logo)
                // The callback runs synchronously, so this branch never suspends.
                Unit
            }

            14 -> {
                val action = p1 as GetAssetAction; val assetId = p2 as AssetId
                (receiver as WalletNavigator).openGetAsset(action, assetId)
            }

            15 -> {
                // Modes 14 and 15, and the default branch, all forward to `openGetAsset`.
                val action = p1 as GetAssetAction; val assetId = p2 as AssetId
                (receiver as WalletNavigator).openGetAsset(action, assetId)
            }

            else -> {
                val action = p1 as GetAssetAction; val assetId = p2 as AssetId
                (receiver as WalletNavigator).openGetAsset(action, assetId)
            }
        }
    }
}
