package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Derives the recents visibility from the recents switch and whether any items are present.
 */
fun recentsVisibility(controller: RecentsController): suspend (Boolean, ItemList) -> Any? =
    { showRecents, items ->
        controller.recentsPolicy.showsRecents(showRecents, !items.isEmpty())
    }

/**
 * Emits periodic ticks while enabled, and nothing otherwise.
 */
fun ticksWhileEnabled(): suspend FlowCollector<Long>.(Boolean) -> Unit =
    { enabled ->
        val ticks: Flow<Long> =
            if (enabled) {
                val periodMillis = PollingIntervals.TICK.inWholeMilliseconds
                // A zero or negative period would make the loop emit without pausing, so it is
                // rejected before the flow is built.
                require(periodMillis > 0) { "delay must be greater than 0" }
                flow {
                    while (true) {
                        emit(System.currentTimeMillis())
                        // The first tick is emitted at once; each later one follows a full period
                        // after the previous emit.
                        delay(periodMillis)
                    }
                }.onEach(TickListener)
            } else {
                // Switching off yields a flow that completes immediately, so no ticks follow.
                emptyFlow()
            }
        emitAll(ticks)
    }

/**
 * Passes the wallet on only once perpetual enablement for it succeeded; failures are logged
 * and treated as not enabled.
 */
fun enabledPerpetualWallet(service: PerpetualWalletService): suspend (PerpetualWallet?, Boolean) -> PerpetualWallet? =
    { wallet, _ ->
        val result = runSuspendCatching { service.enablePerpetual(wallet) }
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            // The exception is logged here because getOrDefault below turns the failure into
            // false.
            Log.e("ObservePerpetualWallet", "perpetual enablement failed", throwable)
        }
        val perpetualEnabled = result.getOrDefault(false)
        if (wallet != null && perpetualEnabled) wallet else null
    }

/**
 * Emits the first status that is not idle, or idle when all of them are.
 */
fun firstActiveStatus(): suspend FlowCollector<UiStatus>.(Array<UiStatus>) -> Unit =
    { statuses ->
        emit(statuses.firstOrNull { it != IdleStatus } ?: IdleStatus)
    }
