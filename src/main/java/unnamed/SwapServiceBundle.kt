package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uniffi.gemstone.ConnectionStatus
import uniffi.gemstone.GemConnectionService
import uniffi.gemstone.GemRefreshKind

/**
 * Paces the refreshes of live screens (markets, wallet, chart, confirm): a tick now and then one
 * after each interval the native core's connection policy gives for the kind of screen and the
 * current connection (the device's network first, then the app stream). Ticks are numbered: the
 * confirm screen's state of them re-runs its load on each new value, and a repeated one would not.
 */
class SwapServiceBundle(
    @JvmField val backends: List<PriceBackend>,
    @JvmField val connectionService: GemConnectionService,
) {
    fun status(): ConnectionStatus = when {
        backends.firstOrNull()?.isAvailable() == false -> ConnectionStatus.NO_INTERNET
        backends.drop(1).any { !it.isAvailable() } -> ConnectionStatus.NO_SERVICE
        else -> ConnectionStatus.ONLINE
    }

    fun refreshEvents(kind: GemRefreshKind): Flow<Long> = flow {
        var tick = 0L
        while (true) {
            emit(tick++)
            delay(connectionService.refreshInterval(kind, status()).toMillis().coerceAtLeast(MIN_INTERVAL_MS))
        }
    }

    private companion object {
        const val MIN_INTERVAL_MS = 1_000L
    }
}
