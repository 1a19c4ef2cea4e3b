package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A [TimeoutSource] whose [await] suspends while the current [SizeConstraints] are zero and then
 * reports their maximum width and height as [Bounds].
 *
 * [setDuration] stores new constraints and resumes every waiting caller once they are no longer zero.
 */
public class TimeoutWaiter : TimeoutSource, TimeoutScheduler {

    private var duration: SizeConstraints = ZeroConstraints
    private var waiters: MutableList<Continuation<Unit>> = mutableListOf()

    /**
     * Callers arriving while the constraints are zero suspend until setDuration supplies non-zero
     * ones; otherwise this returns at once.
     */
    override suspend fun await(): Bounds {
        if (duration.isZero) {
            var entry: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    entry = continuation
                    waiters += continuation
                }
            } finally {
                // Removing the entry on every exit keeps a cancelled caller out of the list, so
                // setDuration never resumes a dead continuation.
                entry?.let(waiters::remove)
            }
        }

        // An unbounded maximum (Int.MAX_VALUE) maps to an undefined extent
        val current = duration
        val maxWidth = current.maxWidth
        val width: Extent = if (maxWidth != Int.MAX_VALUE) PixelExtent(maxWidth) else UndefinedExtent
        val maxHeight = current.maxHeight
        val height: Extent = if (maxHeight != Int.MAX_VALUE) PixelExtent(maxHeight) else UndefinedExtent
        return Bounds(width, height)
    }

    fun setDuration(time: SizeConstraints) {
        duration = time

        if (!duration.isZero) {
            // The list is swapped out before resuming, so a waiter that suspends again while being
            // resumed joins the fresh list rather than the one being iterated.
            val writing = waiters
            if (writing.isNotEmpty()) {
                waiters = mutableListOf()
                for (waiter in writing) {
                    waiter.resume(Unit)
                }
            }
        }
    }

    public override fun scheduleAt(
        scope: ScheduleScope,
        delays: DelaySource,
        time: SizeConstraints,
    ): ScheduledTimeout {
        // The constraints are stored first, so any pending await calls wake before the timeout is
        // scheduled.
        setDuration(time)
        val timeout = delays.withTimeout(time)
        return scope.schedule(timeout.timeUnit, timeout.delay, emptyMap()) { timeout.toDelayUnit() }
    }
}
