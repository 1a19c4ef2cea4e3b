package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import uniffi.gemstone.GemPerpetualStreamConnection

/** The perpetual markets stream as the native core's perpetual stream service writes to it. */
class PerpetualStream(@JvmField val connectionManager: ConnectionManager) : GemPerpetualStreamConnection {
    override suspend fun send(message: String) {
        connectionManager.connect()
        // A socket just opened is still connecting: the frame goes once it is open (or failed).
        withTimeoutOrNull(CONNECT_TIMEOUT_MS) { connectionManager.state.first { it != ConnectionManager.State.Connecting } }
        connectionManager.send(message)
    }

    private companion object {
        const val CONNECT_TIMEOUT_MS = 10_000L
    }
}
