package unnamed

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.network.RelayService
import com.valtatix.foundation.network.model.RelayDTO
import com.valtatix.foundation.util.Logger
import com.valtatix.foundation.util.generateId
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Relay client over the relay's JSON-RPC: publish, subscribe and unsubscribe by topic, each
 * answered through its callback when the relay's result with the same id arrives; messages on
 * subscribed topics come out of subscriptionRequest and are acknowledged to the relay.
 */
abstract class RelayClient2 {
    lateinit var relayService: RelayService
    lateinit var logger: Logger
    var isLoggingEnabled: Boolean = false

    val connectionState: MutableStateFlow<RelayConnectionState> = MutableStateFlow(RelayConnectionState.Idle)
    val subscriptions: MutableMap<String, SubscriptionId> = ConcurrentHashMap()
    val subscriptionRequest = MutableSharedFlow<RelayDTO.Subscription.Request>(extraBufferCapacity = 256)

    private val pending = ConcurrentHashMap<Long, (RelayService.Incoming) -> Unit>()

    /** Answers that came before anyone tracked their id (see RequestTracker), by id. */
    private val earlyAnswers = ConcurrentHashMap<Long, RelayService.Incoming>()
    private val requestTracker = RequestTracker()

    /**
     * Where the wait for each request's answer runs (see TimeoutRunner). Unconfined: an answer is
     * handed to its callback on the thread that read it from the socket.
     */
    open val resultScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    fun publish(
        topic: String,
        message: String,
        ttl: Long,
        tag: Int,
        id: Long? = null,
        onResult: (Result<Boolean>) -> Unit = {},
    ) {
        val request = RelayDTO.Publish.Request(
            id = id ?: generateId(),
            params = RelayDTO.Publish.Request.Params(Topic(topic), message, ttl, tag),
        )
        call(RESULT_PUBLISH, request.id, onResult) { relayService.publishRequest(request) }
    }

    fun subscribe(topic: String, id: Long? = null, onResult: (Result<SubscriptionId>) -> Unit = {}) {
        val request = RelayDTO.Subscribe.Request(id = id ?: generateId(), params = RelayDTO.Subscribe.Request.Params(Topic(topic)))
        call<SubscriptionId>(RESULT_SUBSCRIBE, request.id, { result ->
            result.onSuccess {
                subscriptions[topic] = it
            }
            onResult(result)
        }) { relayService.subscribeRequest(request) }
    }

    fun batchSubscribe(topics: List<String>, id: Long? = null, onResult: (Result<List<String>>) -> Unit = {}) {
        val request = RelayDTO.BatchSubscribe.Request(id = id ?: generateId(), params = RelayDTO.BatchSubscribe.Request.Params(topics))
        call<List<String>>(RESULT_BATCH_SUBSCRIBE, request.id, { result ->
            result.onSuccess { ids ->
                topics.zip(ids).forEach { (topic, subscriptionId) ->
                    subscriptions[topic] = SubscriptionId(subscriptionId)
                }
            }
            onResult(result)
        }) { relayService.batchSubscribeRequest(request) }
    }

    fun unsubscribe(topic: String, id: Long? = null, onResult: (Result<Boolean>) -> Unit = {}) {
        val subscriptionId = subscriptions[topic]
        if (subscriptionId == null) {
            onResult(Result.failure(IllegalStateException("Not subscribed to topic $topic")))
            return
        }
        val request = RelayDTO.Unsubscribe.Request(
            id = id ?: generateId(),
            params = RelayDTO.Unsubscribe.Request.Params(Topic(topic), subscriptionId),
        )
        call<Boolean>(RESULT_UNSUBSCRIBE, request.id, { result ->
            result.onSuccess {
                subscriptions.remove(topic)
            }
            onResult(result)
        }) { relayService.unsubscribeRequest(request) }
    }

    /**
     * Sends a request and waits (TimeoutRunner: at most a minute) for the relay's answer with the
     * same id, read as the acknowledgement of that kind of request (see timeoutBody). A request
     * the socket does not take fails at once.
     */
    fun <T> call(kind: Byte, id: Long, onResult: (Result<T>) -> Unit, send: () -> Boolean) {
        @Suppress("UNCHECKED_CAST")
        val runner = TimeoutRunner(kind, id, this) { result -> onResult(result as Result<T>) }
        // Started at once, so the wait is registered before the request leaves.
        resultScope.launch(start = CoroutineStart.UNDISPATCHED) { with(runner) { run() } }
        if (!send()) {
            pending.remove(id)?.invoke(RelayService.Incoming.Error(id, RelayDTO.Error(-1, "Relay is not connected")))
        }
    }

    /**
     * The relay's answer (result or error) to the request with this id, also when it came before
     * the wait began. Cancelling the wait forgets the id.
     */
    suspend fun awaitAnswer(id: Long): RelayService.Incoming = suspendCancellableCoroutine { continuation ->
        val early = synchronized(earlyAnswers) {
            pending[id] = { incoming -> if (continuation.isActive) continuation.resume(incoming) }
            earlyAnswers.remove(id)
        }
        continuation.invokeOnCancellation { pending.remove(id) }
        early?.let { pending.remove(id)?.invoke(it) }
    }

    /**
     * Handles one event of the socket: connection state, answers to requests, and subscription
     * messages (passed on, then acknowledged to the relay).
     */
    fun onWebSocketEvent(event: WebSocketEvent) {
        when (event) {
            is OnConnectionOpened -> connectionState.value = RelayConnectionState.Connected
            is ConnectionClosedEvent, is ConnectionFailedEvent -> {
                connectionState.value = RelayConnectionState.Disconnected(getError(this, event))
                failPending(getError(this, event))
            }
            is MessageReceivedEvent -> onTextFrame(event.text)
        }
    }

    private fun onTextFrame(text: String) {
        val incoming = try {
            relayService.decode(text)
        } catch (e: Exception) {
            logger.error(e)
            null
        } ?: return
        if (isLoggingEnabled) logger.log("Relay: $incoming")
        when (incoming) {
            is RelayService.Incoming.Subscription -> {
                if (subscriptionRequest.tryEmit(incoming.request)) {
                    relayService.subscriptionAcknowledgement(
                        RelayDTO.Subscription.Result.Acknowledgement(id = incoming.request.id, result = true),
                    )
                }
            }
            is RelayService.Incoming.Result -> answer(incoming.id, incoming)
            is RelayService.Incoming.Error -> answer(incoming.id, incoming)
        }
    }

    private fun answer(id: Long, incoming: RelayService.Incoming) {
        // Kept under the same lock as the tracking, so an answer and its tracking never miss each other.
        val handler = synchronized(earlyAnswers) {
            pending.remove(id).also { found ->
                if (found == null) {
                    if (earlyAnswers.size >= MAX_EARLY_ANSWERS) earlyAnswers.clear()
                    earlyAnswers[id] = incoming
                }
            }
        }
        handler?.invoke(incoming)
    }

    /** The relay requests sent on their own (not through call) whose answer a caller waits for. */
    fun manageSubscriptions(): RequestTracker = requestTracker

    inner class RequestTracker {
        /**
         * Waits for the relay's answer to the request with this id: the callback hears success, or
         * the relay's error message. An id already waited for fails at once with [error]'s message.
         */
        fun <T> trackIdIfFirstOrFail(id: Long, error: JsonRpcResponse.Error, callback: Cancel<String>) {
            val handler: (RelayService.Incoming) -> Unit = { incoming ->
                when (incoming) {
                    is RelayService.Incoming.Result -> callback.onSuccess()
                    is RelayService.Incoming.Error -> callback.onFailure(incoming.error.message)
                    is RelayService.Incoming.Subscription -> Unit
                }
            }
            val (first, early) = synchronized(earlyAnswers) {
                val first = pending.putIfAbsent(id, handler) == null
                first to if (first) earlyAnswers.remove(id) else null
            }
            if (!first) {
                callback.onFailure(error.message)
                return
            }
            early?.let { pending.remove(id)?.invoke(it) }
        }
    }

    private fun failPending(error: Throwable) {
        val waiting = pending.keys.toList()
        waiting.forEach { id ->
            pending.remove(id)?.invoke(RelayService.Incoming.Error(id, RelayDTO.Error(-1, error.message ?: "Connection lost")))
        }
    }

    fun cancelJobIfActive(scope: CoroutineScope) {
        if (scope.isActive) scope.cancel()
    }

    /**
     * A relay JSON-RPC error answer.
     */
    class RelayError(val code: Int, override val message: String) : Exception(message)

    companion object {
        private const val MAX_EARLY_ANSWERS = 64

        /** Kinds of relay request whose answer TimeoutRunner waits for (see timeoutBody). */
        const val RESULT_PUBLISH: Byte = 0
        const val RESULT_SUBSCRIBE: Byte = 1
        const val RESULT_BATCH_SUBSCRIBE: Byte = 2
        const val RESULT_UNSUBSCRIBE: Byte = 3

        /** Why the socket went down, as a throwable for the disconnected state. */
        @JvmStatic
        fun getError(client: RelayClient2, event: WebSocketEvent): Throwable =
            when (event) {
                is ConnectionFailedEvent -> event.throwable
                is ConnectionClosedEvent -> Throwable(event.shutdownReason.reason)
                else -> Throwable("Unknown")
            }
    }
}
