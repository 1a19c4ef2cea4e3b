package unnamed

import uniffi.gemstone.GemStreamConnection
import java.time.Duration

/** The app stream as the native core's stream services use it. */
class StreamConnectionAdapter(@JvmField val connectionManager: ConnectionManager) : GemStreamConnection {
    override suspend fun latency(): Duration? = connectionManager.latency()

    override suspend fun isConnected(): Boolean = connectionManager.isConnected

    override suspend fun send(message: String) {
        connectionManager.send(message)
    }
}
