package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver

/**
 * A [SizeResolver] whose [size] suspends while the current [Constraints] are zero and then
 * reports their maximum width and height as a [Size].
 *
 * [setDuration] stores new constraints and resumes every waiting caller once they are no longer zero.
 */
public class TimeoutWaiter : SizeResolver, LayoutModifier {

    private var duration: Constraints = Constraints.fixed(0, 0)
    private var waiters: MutableList<Continuation<Unit>> = mutableListOf()

    /**
     * Callers arriving while the constraints are zero suspend until setDuration supplies non-zero
     * ones; otherwise this returns at once.
     */
    override suspend fun size(): Size {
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
        val width: Dimension = if (maxWidth != Int.MAX_VALUE) Dimension(maxWidth) else Dimension.Undefined
        val maxHeight = current.maxHeight
        val height: Dimension = if (maxHeight != Int.MAX_VALUE) Dimension(maxHeight) else Dimension.Undefined
        return Size(width, height)
    }

    fun setDuration(time: Constraints) {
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

    public override fun MeasureScope.measure(
        delays: Measurable,
        time: Constraints,
    ): MeasureResult {
        // The constraints are stored first, so any pending size calls wake before the timeout is
        // scheduled.
        setDuration(time)
        val timeout = delays.measure(time)
        return layout(timeout.width, timeout.height, emptyMap()) { timeout.place(0, 0) }
    }
}
