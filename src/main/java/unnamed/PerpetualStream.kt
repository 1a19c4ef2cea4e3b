package unnamed

import uniffi.gemstone.GemPerpetualStreamConnection

/** The perpetual markets stream as the native core's perpetual stream service writes to it. */
class PerpetualStream(@JvmField val connectionManager: ConnectionManager) : GemPerpetualStreamConnection {
    override suspend fun send(message: String) {
        connectionManager.connect()
        connectionManager.send(message)
    }
}
