/*
 * Provides one suspend function object whose behaviour is picked by a byte code fixed by one of
 * three public constructors, each storing its arguments in the shared container and payload
 * fields. Mode 0 waits for the timeout, then calls finalizeAfter with zero. Mode 1 loops forever,
 * running a callback once the interval since a shared last-run timestamp has passed. Mode 2 starts
 * a block asynchronously and returns its result, or null if the timeout passes first.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

// opCode 0: finalize after a delay, 1: run a callback at a fixed interval, 2: run a block with a timeout
class TimeoutTask private constructor(
    val delayMillis: Long,
    val timeout: Duration,
    val container: Any?,
    val payload: Any?,
    val opCode: kotlin.Byte,
) : suspend (CoroutineScope) -> Any? {

    constructor(timeout: Duration, finalizer: DelayedFinalizer) : this(0L, timeout, finalizer, null, 0)

    /**
     * Both holders are reread on each loop pass, so a lastRun value or callback set elsewhere
     * takes effect on the next pass.
     */
    constructor(intervalMillis: Long, lastRun: Ref.LongRef, callback: Ref.ObjectRef<() -> Unit>) :
        this(intervalMillis, Duration.ZERO, lastRun, callback, 1)

    constructor(dispatcherScope: DispatcherScope, block: suspend () -> Any?, timeout: Duration) :
        this(0L, timeout, dispatcherScope, block, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (opCode.toInt()) {
            0 -> {
                Log.d("CXCP", "Finalizing $scope in $timeout")
                delay(timeout)
                (container as DelayedFinalizer).finalizeAfter(0.milliseconds)
                return Unit
            }

            1 -> {
                val lastRun = container as Ref.LongRef
                val callback = payload as Ref.ObjectRef<() -> Unit>
                while (true) {
                    // Wait out whatever is left of the interval since the last run
                    var g = delayMillis - (SystemClock.elapsedRealtime() - lastRun.element)
                    // For example, an interval of 1000 with the last run 1500 ms ago gives -500,
                    // which is clamped to 0, so the callback runs at once.
                    if (g < 0) {
                        g = 0L
                    }
                    delay(g)
                    lastRun.element = SystemClock.elapsedRealtime()
                    callback.element()
                }
            }

            else -> {
                val dispatcherScope = container as DispatcherScope
                val block = payload as suspend () -> Any?
                val deferred = dispatcherScope.scope.async(dispatcherScope.dispatcher) { block() }
                // The block runs in dispatcherScope.scope rather than this coroutine, and only the
                // wait is bounded by the timeout.
                return withTimeoutOrNull(timeout) { deferred.await() }
            }
        }
    }
}
