package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import uniffi.gemstone.GemConnectionServiceInterface
import uniffi.gemstone.GemStreamServiceInterface
import java.time.Duration

/**
 * Keeps the app stream connected while there is a wallet session: the native core prepares the
 * connection, each frame is decoded and synchronized by the core, and a dropped connection is
 * retried after the delay the core's reconnection policy gives.
 */
class NodeConnectionService(
    @JvmField val sessionHolder: AppCoroutineScope,
    @JvmField val streamService: GemStreamServiceInterface,
    @JvmField val connectionManager: ConnectionManager,
    @JvmField val health: PriceBackendRegistry,
    @JvmField val client: GemConnectionServiceInterface,
) {
    /** Runs the connection loop in [scope] until it is cancelled. */
    fun start(scope: CoroutineScope) = scope.launch {
        // Listening before the first connection: a frame the server sends at once is not missed.
        launch(start = CoroutineStart.UNDISPATCHED) {
            connectionManager.messages.collect { frame ->
                runCatching { streamService.sync(streamService.decodeEvent(frame)) }
                    .onFailure { Log.w("NodeConnectionService", "stream event failed", it) }
            }
        }
        // Another current wallet while connected: the core moves the stream to it (the first commit's kind 2).
        launch { sessionHolder.walletFlow.map { it?.id }.distinctUntilChanged().drop(1).collect { if (connectionManager.isConnected) runCatching { GemStreamSuspendLambda(this@NodeConnectionService, 2).invoke() }.onFailure { Log.w("NodeConnectionService", "stream wallet switch failed", it) } } }
        var attempt = 0u
        while (isActive) {
            sessionHolder.session.first { it != null }
            val connectedAt = System.nanoTime()
            val connected = runCatching { streamService.prepareConnection() && connectionManager.connect() }.getOrDefault(false)
            // a connection that fails before it opens goes from Connecting straight to Disconnected
            val opened = connected && connectionManager.state.first { it != ConnectionManager.State.Connecting } == ConnectionManager.State.Connected
            if (opened) {
                health.setHealthy(true)
                runCatching { streamService.connected() }
                connectionManager.state.first { it == ConnectionManager.State.Disconnected }
                health.setHealthy(false)
                runCatching { streamService.disconnected() }
            }
            val reconnection = client.reconnection(attempt, Duration.ofNanos(System.nanoTime() - connectedAt))
            attempt = reconnection.nextAttempt
            delay(reconnection.delay.toMillis())
        }
    }
}
