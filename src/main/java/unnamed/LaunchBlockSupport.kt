package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.brireria.android.features.support.viewmodels.SupportChatViewModel
import com.brireria.android.features.wallet_connector.viewmodels.WalletConnectorRequestViewModel
import java.util.Queue
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import uniffi.gemstone.BrireRiaConnectServiceInterface
import uniffi.gemstone.GemTransactionStateService
import uniffi.gemstone.Transaction

/*
 * What LaunchBlock's kinds name besides the app's view models and services. Kinds 0, 1, 3-5, 7 and 13
 * are blocks no present code launches; their types carry only what the blocks read.
 */

/**
 * Runs [block] and gives its outcome as a Result; cancellation is not caught (a cancelled caller
 * stays cancelled).
 */
suspend fun runCatchingSuspend(block: suspend () -> Any?): Result<Any?> = runSuspendCatching(block)

/** The text shown for a failure: its message, else its kind. */
fun errorMessage(error: Throwable): String = error.message?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName

/** A callback run when an action is done. */
fun interface CompletionAction {
    fun invoke()
}

/**
 * The suspend tasks LaunchBlock runs under runCatchingSuspend, merged into one class; [kind] picks
 * the task. Kind 14: the state service tracks a wallet's transactions ([first] the service,
 * [second] the wallet id, [third] the transactions).
 */
class ResultTask(
    private val kind: Int,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        14 -> {
            @Suppress("UNCHECKED_CAST")
            (first as GemTransactionStateService).track(second as String, third as List<Transaction>)
        }
        else -> throw IllegalStateException("no task of kind $kind")
    }
}

/** Where messages of kind 0 are shown. */
fun interface StateProcessor {
    fun show(message: ToastMessage2)
}

/** A queue of pending work and the lock that guards it (kind 1 empties it). */
class UnitTag(@JvmField val mutex: Mutex, @JvmField val queue: Queue<Any?>)

/** Runs [block] in the support chat view model's scope, on its dispatcher. */
fun SupportChatViewModel.perform(block: suspend (CoroutineScope) -> Unit): Job = viewModelScope.launch(dispatcher) { block(this) }

/**
 * Sends the image at [uri] to support: [SupportChatViewModel.attachmentReader] reads it, the chat
 * sends its bytes.
 */
class AttachmentBlock(
    private val model: SupportChatViewModel,
    private val uri: Uri,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.sendImage(uri)
    }
}

/** Something started and ended by events (kinds 4 and 5). */
interface StateController {
    var active: Boolean
}

/** Handles the events a controller is driven by. */
fun interface EventHandler {
    fun handle(event: Any?)
}

/** Delivers each event of [source] to [onStart] then [onEnd] (the event's start and its end). */
suspend fun observeEvents(source: EventSource, onStart: (Any?) -> Unit, onEnd: (Any?) -> Unit) {
    source.flow.collect { event ->
        onStart(event)
        onEnd(event)
    }
}

/** An event starts: the controller becomes active, the handler hears it. */
class EventStartCallback(private val controller: StateController, private val handler: EventHandler) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        controller.active = true
        handler.handle(event)
    }
}

/** An event ends: the controller is no longer active. */
class EventEndCallback(private val controller: StateController, @Suppress("unused") private val handler: EventHandler) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        controller.active = false
    }
}

/** Kind 4 of a controller task: drives [controller] from [source]. */
class ControllerTask(
    private val controller: StateController,
    private val source: EventSource,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> observeEvents(source, { controller.active = true }, { controller.active = false })
            else -> throw IllegalStateException("no controller task of kind $kind")
        }
    }
}

/** Keeps [controller] active while [enabled] and events of [source] arrive. */
class ControllerJob(
    private val controller: StateController,
    private val source: EventSource,
    private val enabled: Boolean,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    constructor(source: EventSource, controller: StateController, enabled: Boolean, continuation: Continuation<*>?) :
        this(controller, source, enabled, continuation)

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        source.flow.collect { controller.active = true }
    }
}

/** When a controller job ends (kind 2): the controller is left inactive. */
class ControllerCompletion(private val controller: StateController, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 2) controller.active = false
    }
}

/** What changed in a value holder. */
enum class EventKind { UPDATE }

/** Told when a [PendingValueHolder] changes. */
fun interface ValueObserver {
    fun notify(holder: PendingValueHolder, kind: EventKind, tag: Any?)
}

/** A value copied from [source] under [mutex]; [waiter] is resumed with it once. */
class PendingValueHolder(@JvmField val source: StateFlow<Any?>) {
    @JvmField
    val mutex = Mutex()

    @JvmField
    var current: Any? = source.value

    @JvmField
    var waiter: CancellableContinuation<Any?>? = null

    @JvmField
    var observer: ValueObserver? = null

    @JvmField
    var observerTag: Any? = null
}

/** The wallet service the request view model answers dapp calls with. */
val WalletConnectorRequestViewModel.walletConnectService: BrireRiaConnectServiceInterface
    get() = client.repository.connectService

/** A dapp call: its method and its params (JSON). */
data class RequestParams(@JvmField val method: String, @JvmField val payload: String)

/** One subscription of kind 13: identifies the producer that owns it. */
class Registration

/** A request for a stream channel. */
data class StreamRequest(@JvmField val channel: String)

/** A stream client: subscribes a listener to a channel; closing the returned handle ends it. */
interface StreamClient {
    fun subscribe(channel: String, listener: StreamListener): AutoCloseable
}

/** Stream subscriptions (kind 13): the active registration and the client. */
class StreamHub(@JvmField val client: StreamClient) {
    @JvmField
    val activeRegistration = AtomicReference<Registration?>(null)

    companion object {
        @JvmStatic
        fun channelFor(request: StreamRequest): String = request.channel
    }
}

/** Forwards a channel's messages to the producer while its registration is the active one. */
class StreamListener(
    private val hub: StreamHub,
    private val registration: Registration,
    private val producer: ProducerScope<*>,
) {
    @Suppress("UNCHECKED_CAST")
    fun onMessage(message: Any?) {
        if (hub.activeRegistration.get() === registration) {
            (producer as ProducerScope<Any?>).trySend(message)
        }
    }
}

/** Ends a kind-13 subscription when its producer closes (kind 25). */
class CloseAction(
    private val hub: StreamHub,
    private val registration: Registration,
    private val subscription: AutoCloseable,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 25) {
            hub.activeRegistration.compareAndSet(registration, null)
            subscription.close()
        }
    }
}
