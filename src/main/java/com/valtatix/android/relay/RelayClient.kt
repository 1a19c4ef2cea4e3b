/*
 * Keeps at most one OkHttp web socket to the relay and reports its lifecycle through
 * wssConnectionState, which starts as ConnectionClosed with no message. connect builds the socket
 * from serverUrl() and disconnect closes it with the normal-closure code. Both are synchronized on
 * the instance and also set or clear RelayService.socket, so sends always go through the current
 * socket. The inner Listener turns OkHttp callbacks into state changes and events for
 * onWebSocketEvent. dropSocket and the check in onOpen ignore callbacks from a socket that has
 * already been replaced.
 */
package com.valtatix.android.relay

import com.squareup.moshi.Moshi
import com.valtatix.foundation.network.RelayService
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import unnamed.ConnectionClosedEvent
import unnamed.ConnectionFailedEvent
import unnamed.MessageReceivedEvent
import unnamed.OnConnectionOpened
import unnamed.RelayClient2
import unnamed.RelayClientGetter
import unnamed.ShutdownReason

/**
 * The wallet's relay connection: one OkHttp web socket to the relay server whose address the
 * serverUrl setting gives (with the project id and auth token as query parameters).
 */
class RelayClient(
    private val serverUrl: () -> String,
    private val httpClientProvider: () -> OkHttpClient,
    private val moshiProvider: () -> Moshi,
    private val loggerProvider: () -> Logger,
) : RelayClient2() {
    val httpClient: OkHttpClient by lazy { RelayClientGetter(this, 0).invoke() as OkHttpClient }
    val moshi: Moshi by lazy { RelayClientGetter(this, 1).invoke() as Moshi }
    val service: RelayService by lazy { RelayClientGetter(this, 2).invoke() as RelayService }
    val relayLogger: Logger by lazy { RelayClientGetter(this, 3).invoke() as Logger }

    private val _wssConnectionState = MutableStateFlow<WSSConnectionState>(WSSConnectionState.Disconnected.ConnectionClosed())
    val wssConnectionState: StateFlow<WSSConnectionState> = _wssConnectionState

    /**
     * This is volatile so listener threads see the value disconnect or dropSocket wrote; every
     * write happens under the instance lock.
     */
    @Volatile
    private var webSocket: WebSocket? = null

    /**
     * Opens the socket unless one is open or opening; failures reach onError and the state flow.
     */
    @Synchronized
    fun connect(onError: (Throwable) -> Unit = {}) {
        // A non-null socket means one is open or still opening, so a second connect does nothing
        // until disconnect, a close or a failure clears the field.
        if (webSocket != null) return
        // These are set before the socket exists, so they are already in place when the listener's
        // first event arrives.
        relayService = service
        logger = relayLogger
        // If serverUrl throws, onError gets the exception and no socket is created, so a later
        // connect can try again.
        val url = try {
            serverUrl()
        } catch (e: Exception) {
            reportError(onError, e)
            return
        }
        // newWebSocket returns at once and connects in the background; the outcome arrives through
        // Listener on OkHttp's threads.
        val socket = httpClient.newWebSocket(Request.Builder().url(url).build(), Listener(onError))
        webSocket = socket
        service.socket = socket
    }

    @Synchronized
    fun disconnect() {
        // The field is cleared before close, so the later onClosed finds no match in dropSocket
        // but still publishes ConnectionClosed.
        val socket = webSocket ?: return
        webSocket = null
        service.socket = null
        socket.close(ShutdownReason.NORMAL_CLOSURE.code, ShutdownReason.NORMAL_CLOSURE.reason)
    }

    private inner class Listener(private val onError: (Throwable) -> Unit) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(this@RelayClient) {
                // The identity check stops a socket that was already replaced from marking the
                // client as Connected.
                if (this@RelayClient.webSocket !== webSocket) return
            }
            _wssConnectionState.value = WSSConnectionState.Connected
            onWebSocketEvent(OnConnectionOpened(webSocket))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            onWebSocketEvent(MessageReceivedEvent(text))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answering the server's close frame with the same code and reason completes the close
            // handshake, after which onClosed follows.
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            dropSocket(webSocket)
            // An empty close reason is stored as a null message.
            _wssConnectionState.value = WSSConnectionState.Disconnected.ConnectionClosed(reason.ifEmpty { null })
            onWebSocketEvent(ConnectionClosedEvent(ShutdownReason(code, reason)))
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            dropSocket(webSocket)
            _wssConnectionState.value = WSSConnectionState.Disconnected.ConnectionFailed(t)
            onWebSocketEvent(ConnectionFailedEvent(t))
            // The onError given to the connect that made this socket also hears failures that
            // happen long after the socket opened.
            reportError(onError, t)
        }
    }

    @Synchronized
    private fun dropSocket(socket: WebSocket) {
        if (webSocket === socket) {
            webSocket = null
            service.socket = null
        }
    }

    companion object {
        @JvmStatic
        fun createHttpClient(client: RelayClient): OkHttpClient = client.httpClientProvider()

        @JvmStatic
        fun createMoshi(client: RelayClient): Moshi = client.moshiProvider()

        /**
         * The service is built on the lazily obtained moshi, so the first read of service also
         * resolves moshi through moshiProvider.
         */
        @JvmStatic
        fun createRelayService(client: RelayClient): RelayService = RelayService(client.moshi)

        @JvmStatic
        fun createLogger(client: RelayClient): Logger = client.loggerProvider()

        /** A connection failure goes to the caller's onError. */
        @JvmStatic
        fun reportError(onError: Function1<*, *>, error: Throwable): Any {
            @Suppress("UNCHECKED_CAST")
            (onError as (Throwable) -> Unit).invoke(error)
            return Unit
        }
    }
}
