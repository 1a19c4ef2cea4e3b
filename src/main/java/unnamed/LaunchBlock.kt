/*
 * Packs a small suspend job into one object that a coroutine builder can run. The secondary
 * constructors put their arguments into the first, second and third slots and fix kind, and invoke
 * casts those slots back to the types the chosen branch expects. Kinds 0 to 15 each pick their own
 * branch, and any other kind watches work constraints. Kinds 5, 8, 14 and 15 return a value of
 * their own, while the other branches end by returning Unit. Kind 15 builds kind 14 blocks through
 * the (second, third, kind) constructor, so that constructor and branch 14 must keep the same slot
 * layout.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec

import com.duewallet.app.R
import com.brireria.android.features.support.viewmodels.SupportChatViewModel
import com.brireria.android.features.wallet.viewmodels.WalletDetailViewModel
import com.brireria.android.features.wallet.viewmodels.WalletsViewModel
import com.brireria.android.features.wallet_connector.viewmodels.WalletConnectorRequestViewModel

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.sync.withLock

import uniffi.gemstone.Deeplink
import uniffi.gemstone.GemNavigationTarget
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.GemTransactionStateService
import uniffi.gemstone.BrireRiaConnectSessionRequest
import uniffi.gemstone.BrireRiaRow
import uniffi.gemstone.GemWidgetCoin

// Suspend block whose work is chosen by [kind]; the meaning of first, second and third depends on it.
class LaunchBlock(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val enabled: Boolean = false,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Puts the transaction id in first, the service in second and the list in third, which is the
     * order branch 6 casts them back in.
     */
    constructor(service: GemTransactionStateService, transactionId: String, list: List<*>) :
        this(6, transactionId, service, list)

    /**
     * First and second stay null, which suits branches that read only third, such as kinds 1 and
     * 7.
     */
    constructor(third: Any?, kind: Byte) : this(kind, null, null, third)

    /**
     * The callback lands in third, where kinds 0 and 3 read a Function0 and call it after their
     * main step.
     */
    constructor(first: Any?, callback: Function0<*>, second: Any?, kind: Byte) :
        this(kind, first, second, callback)

    /**
     * First stays null, as in kinds 2, 13, 14 and 15, which read only second and third.
     */
    constructor(second: Any?, third: Any?, kind: Byte) : this(kind, null, second, third)

    /**
     * The same enabled flag goes to both ControllerJob launches in branch 5.
     */
    constructor(controller: StateController, source: EventSource, enabled: Boolean) :
        this(5, null, controller, source, enabled)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Every branch that doesn't return its own value falls through to this Unit, including the
        // early exit in kind 0.
        val resultIgnored: Any? = Unit

        // A slot holding a type other than the one its branch casts to throws ClassCastException
        // at that cast.
        when (this.kind.toInt()) {
            0 -> {
                // A null or empty message returns before both the toast and the callback, so third
                // runs only after a message was shown.
                val need_callback = this.first as String?
                if (need_callback == null || need_callback.length == 0) {
                    return resultIgnored
                } else {
                    val flow = second as StateProcessor
                    flow.show(ToastMessage2(need_callback, R.drawable.ic_error))
                }
                (this.third as Function0<*>).invoke()
            }

            1 -> {
                val connection_list = third as UnitTag
                // Drains the pending queue while holding the lock
                connection_list.mutex.withLock {
                    // Polling until empty discards every element, and nothing else holding the
                    // same mutex can add or take in between.
                    while (!connection_list.queue.isEmpty()) {
                        connection_list.queue.poll()
                    }
                }
            }

            2 -> {
                val model = third as SupportChatViewModel
                // Each URI is sent to the model as its own AttachmentBlock, in list order, and an
                // empty list sends nothing.
                for (uri in second as List<Uri>) {
                    model.perform(AttachmentBlock(model, uri, null))
                }
            }

            3 -> {
                val animator = first as Animatable<Float, AnimationVector1D>
                // animateTo suspends until the animation ends, so the callback runs afterwards; if
                // the animation is cancelled, the thrown CancellationException skips the callback.
                animator.animateTo((second as FloatState).floatValue)
                (third as Function0<*>).invoke()
            }

            4 -> {
                val controller = first as StateController
                val source = second as EventSource
                val handler = third as EventHandler
                // Both callbacks carry the same controller and handler, one for when events start
                // and one for when they end.
                observeEvents(
                    source,
                    EventStartCallback(controller, handler),
                    EventEndCallback(controller, handler),
                )
            }

            5 -> {
                // UNDISPATCHED runs each child on the current thread up to its first suspension,
                // so the three jobs start in the written order before invoke returns.
                val start = CoroutineStart.UNDISPATCHED
                val controller = second as StateController
                val source = third as EventSource
                scope.launch(start = start, block = ControllerTask(controller, source, null, 4))
                // ControllerCompletion runs however this second job ends, whether it finishes,
                // fails or is cancelled.
                scope.launch(start = start, block = ControllerJob(source, controller, enabled, null))
                    .invokeOnCompletion(ControllerCompletion(controller, 2))
                // Only the third job is returned to the caller, while all three stay children of
                // scope.
                return scope.launch(start = start, block = ControllerJob(controller, source, enabled, null))
            }

            6 -> {
                val transactionId = first as String
                // The failure comes back inside the Result instead of being thrown, so branch 6
                // logs it with the id and then returns normally.
                val result = runCatchingSuspend(
                    ResultTask(14, null, second as GemTransactionStateService, transactionId, third as List<*>)
                )
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log.e("TransactionStatusService", "tracking failed for " + transactionId, error)
                }
            }

            7 -> {
                val holder = third as PendingValueHolder
                // The observer is told before the mutex is taken, so it can run while current
                // still holds the old value.
                holder.observer?.notify(holder, EventKind.UPDATE, holder.observerTag)
                holder.mutex.withLock {
                    holder.current = holder.source.value
                    // Wakes up a caller that is waiting for the value
                    holder.waiter?.resume(holder.source.value)
                    // Clearing the waiter means a later update can't resume the same continuation
                    // again, which would throw IllegalStateException.
                    holder.waiter = null
                }
            }

            8 -> {
                // The wallet service's request record changed shape since the first commit: the
                // session (topic, id, chain, origin, verification, expiry) and the call (method,
                // params) now fill it directly.
                val request = second as WalletConnectSession
                val service = (first as WalletConnectorRequestViewModel).walletConnectService
                val params = third as RequestParams
                // The request id is sent as text, and a missing expiry stays null rather than
                // being converted.
                val sessionRequest = BrireRiaConnectSessionRequest(
                    request.topic,
                    request.requestId.toString(),
                    params.method,
                    params.payload,
                    request.chainId,
                    request.origin,
                    request.validation,
                    request.expiry?.toULong(),
                )
                // Whatever the service returns for this request becomes the result of the whole
                // block.
                return service.requestOutcome(sessionRequest)
            }

            9 -> {
                // The wallet detail view model (jobs-account's) deletes the wallet itself and shows
                // a service error in its errorState; the completion runs once it is deleted.
                val model = first as WalletDetailViewModel
                val onDeleted = third as Function0<*>
                val completion = second as CompletionAction
                // Completion runs before onDeleted, both inside the callback given to delete, and
                // the callback's argument is ignored.
                model.delete { _ ->
                    completion.invoke()
                    onDeleted.invoke()
                }
            }

            10 -> {
                val navigator = first as WalletNavigator
                // On success the tab is selected first and then each route for the target is
                // pushed in order.
                val result = runCatchingSuspend(NavigationTask(navigator, second as Deeplink, null, 10))
                if (result.isSuccess) {
                    val target = result.getOrNull() as GemNavigationTarget
                    navigator.selectTab(target.tab())
                    for (route in routesFor(target)) {
                        navigator.navigate(route as Route)
                    }
                }
                // With no route in third, a failure is only logged and no route error is stored.
                val route = third as Route?
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log.e("WalletNavigator", "opening a deep link failed", error)
                    if (route != null) {
                        // The stored error holds the text that errorMessage builds from the
                        // exception, keyed by the route that asked for the link.
                        navigator.routeErrors.put(route, RouteError(errorMessage(error)))
                    }
                }
            }

            11 -> {
                // Selecting a wallet: the view model switches the current wallet and shows a
                // failure in its errorState.
                val model = first as WalletsViewModel
                val completion = second as CompletionAction
                // Completion is handed to select as its callback, so select decides when it runs.
                model.select(third as BrireRiaRow) { completion.invoke() }
            }

            12 -> {
                // Deleting a wallet row; onDone runs only on success (a failure is shown instead).
                val model = first as WalletsViewModel
                val onDone = third as CompletionAction
                model.delete(second as BrireRiaRow) { _ -> onDone.invoke() }
            }

            13 -> {
                val hub = second as StreamHub
                // Scope must be a ProducerScope, such as channelFlow or callbackFlow provide, or
                // this cast throws.
                val producer = scope as ProducerScope<*>
                val registration = Registration()
                // The same Registration is set on the hub and handed to both the listener and the
                // close action.
                hub.activeRegistration.set(registration)
                val subscription = hub.client.subscribe(
                    StreamHub.channelFor(third as StreamRequest),
                    StreamListener(hub, registration, producer),
                )
                // Keeps the producer open until it is closed, then releases the subscription
                producer.awaitClose(CloseAction(hub, registration, subscription, 25))
            }

            14 -> {
                val coin = second as GemWidgetCoin
                val context = third as Context
                val icon = coin.icon
                // The icon loads on the IO dispatcher and may come back null, and the item keeps a
                // null bitmap as it is.
                val bitmap = withContext(Dispatchers.IO, IconLoadTask(icon, context, null)) as Bitmap?
                return WidgetCoinItem(
                    coin.name,
                    coin.symbol,
                    formatValue(coin.price),
                    formatValue(coin.change),
                    toneColor(coin.change.tone),
                    bitmap,
                )
            }

            15 -> {
                val coins = second as List<GemWidgetCoin>
                val context = third as Context
                // Builds the widget items of all coins concurrently
                val list = coins.map { coin -> scope.async(block = LaunchBlock(coin, context, 14)) }
                // Items come back in the order of coins, an empty list gives an empty result, and
                // if any task fails, awaitAll throws that failure.
                return list.awaitAll()
            }

            else -> {
                val spec = second as WorkSpec
                val tracker = first as WorkConstraintsTracker
                // Watches only the constraints that apply to this work: the served WorkManager's
                // tracker combines the applicable controllers' flows itself (its controller list
                // is private), and the listener hears each change of the combined state.
                val flow = tracker.track(spec).distinctUntilChanged()
                val listener = third as OnConstraintsStateChangedListener
                // Collect suspends as long as the tracker's flow stays open, so this branch
                // returns only once that flow completes, or throws if it is cancelled.
                flow.collect { state -> listener.onConstraintsStateChanged(spec, state) }
            }
        }
        return resultIgnored
    }
}
