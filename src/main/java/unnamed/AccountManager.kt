package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's background work for the signed-in user: the device registration, the app stream, the
 * perpetual markets and quotes services, and the tracking of pending transactions.
 */
class AccountManager(
    @JvmField val deviceSession: DeviceSessionService,
    @JvmField val nodeConnection: NodeConnectionService,
    @JvmField val perpetuals: PerpetualServiceBundle,
    @JvmField val swaps: SwapServiceBundle,
    @JvmField val transactionStatusTracker: TransactionStatusTracker,
) {
    /** Starts the background work in [scope]: registration sync, then the stream. */
    fun start(scope: CoroutineScope) {
        scope.launch { runCatching { deviceSession.synchronize() } }
        nodeConnection.start(scope)
    }
}
