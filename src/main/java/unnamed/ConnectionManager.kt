package unnamed

import android.util.Log
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import uniffi.gemstone.GemConnectionService
import uniffi.gemstone.GemServiceException
import java.time.Duration

/**
 * One websocket stream on the app's HTTP client: [connect] opens it at the endpoint's address,
 * incoming text frames arrive on [messages], [send] writes a frame. The connection's state is
 * [state]; [latency] is the time from opening to the server's first frame.
 */
class ConnectionManager(
    @JvmField val endpoint: StreamEndpoint,
    @JvmField val client: OkHttpClient,
    @JvmField val connectionService: GemConnectionService,
) {
    enum class State { Disconnected, Connecting, Connected }

    private val stateFlow = MutableStateFlow(State.Disconnected)

    val state: StateFlow<State> = stateFlow

    private val incoming = MutableSharedFlow<String>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val messages: SharedFlow<String> = incoming

    @Volatile
    private var socket: WebSocket? = null

    @Volatile
    private var openedAt = 0L

    @Volatile
    private var firstFrameLatency: Duration? = null

    /** Opens the stream unless it is open; false when no address is configured. */
    @Synchronized
    fun connect(): Boolean {
        if (socket != null) return true
        val url = endpoint.url() ?: return false
        stateFlow.value = State.Connecting
        openedAt = System.nanoTime()
        firstFrameLatency = null
        socket = client.newWebSocket(Request.Builder().url(url).build(), Listener())
        return true
    }

    @Synchronized
    fun disconnect() {
        socket?.close(NORMAL_CLOSURE, null)
        socket = null
        stateFlow.value = State.Disconnected
    }

    val isConnected: Boolean
        get() = stateFlow.value == State.Connected

    fun latency(): Duration? = firstFrameLatency

    fun send(message: String) {
        val current = socket
        if (current == null || !isConnected || !current.send(message)) {
            throw GemServiceException.Offline()
        }
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(this@ConnectionManager) {
                if (socket === webSocket) stateFlow.value = State.Connected
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (firstFrameLatency == null) {
                firstFrameLatency = Duration.ofNanos(System.nanoTime() - openedAt)
            }
            incoming.tryEmit(text)
        }

        // The server closing the stream is answered, so the close completes (onClosed) and the stream can reconnect.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            closed(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.w("ConnectionManager", "stream failed", t)
            closed(webSocket)
        }

        private fun closed(webSocket: WebSocket) {
            synchronized(this@ConnectionManager) {
                if (socket === webSocket) {
                    socket = null
                    stateFlow.value = State.Disconnected
                }
            }
        }
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
    }
}
