/*
 * Guards relay connection work with a time limit and reports failures through onError. Variant 0
 * runs connectionCheck under guard with fallback, variant 1 watches connection states unguarded,
 * and other variants watch them under guard without fallback. Guarded variants return Unit; only
 * variant 1 returns the watched element.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Seconds; withTimeout expects milliseconds, so this becomes 15000.
 */
private const val WATCHDOG_TIMEOUT_SEC = 15L

internal class ConnectionWatchdog(
    private val variant: Byte,
    private val manager: RelayClient2,
    private val onError: (Exception) -> Unit,
    private val block: () -> Unit,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        return when (variant.toInt()) {
            0 -> guard(scope, fallback = true) {
                connectionCheck(manager, block)
            }
            1 -> watchFlow(scope)
            else -> guard(scope, fallback = false) {
                watchFlow(scope)
            }
        }
    }

    // A timeout always cancels the job; other failures only when fallback is set.
    private suspend fun guard(
        scope: CoroutineScope,
        fallback: Boolean,
        inner: suspend CoroutineScope.() -> Unit,
    ) {
        try {
            withTimeout(WATCHDOG_TIMEOUT_SEC * 1000) {
                inner()
            }
        } catch (e: TimeoutCancellationException) {
            onError(e)
            manager.cancelJobIfActive(scope)
        } catch (e: Exception) {
            // This is the type kotlinx uses for coroutine cancellation on the JVM, so
            // cancellations are not reported. Timeouts are subclasses but are caught by the
            // earlier branch.
            if (e !is CancellationException) {
                onError(e)
            }
            if (fallback) {
                manager.cancelJobIfActive(scope)
            }
        }
    }

    private suspend fun watchFlow(scope: CoroutineScope): Any? {
        // At most four connection states are taken, and each one triggers stateChanged.
        val states = manager.connectionState
            .take(4)
            .onEach { stateChanged(manager, scope, onError) }
        // firstOrNull stops at the first element, so block runs at most once; the result is null
        // if the flow completes empty.
        return ConnectionStateFlow(states, 1)
            .firstOrNull {
                block()
                true
            }
    }
}
