package unnamed

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.GemLockPeriod

class VisibilityController(
    val scope: CoroutineScope,
    val callback: () -> Unit,
    /** The lock period the user chose (the security screen's setting): how long out of sight before [callback]. */
    val lockPeriod: () -> GemLockPeriod = { GemLockPeriod.IMMEDIATE },
) {
    @JvmField var wasHidden = false
    @JvmField var shouldReset = false
    @JvmField var resetPending = false
    var hideJob: Job? = null

    val visibleState = MutableStateFlow(false)
    val visibleFlow: StateFlow<Boolean> = visibleState.asStateFlow()

    @JvmField var isVisible = true

    /** When the app went out of sight, on the clock that keeps running while the device sleeps. */
    private var hiddenAt = 0L

    fun setVisible(visible: Boolean) {
        isVisible = visible
        // The delayed task counts uptime, which stands still while the device sleeps: a period that ran out then ends on return.
        val ranOut = visible && hideJob?.isActive == true && !shouldReset && SystemClock.elapsedRealtime() - hiddenAt >= hideDelay().inWholeMilliseconds

        // Any pending hide is cancelled on every change, so only the latest hidden call can finish
        // its delayed task.
        hideJob?.cancel()

        if (visible) {
            if (resetPending) {
                shouldReset = false
                resetPending = false
            }
            // Becoming visible resets the exposed flag to false right away, with no delay.
            visibleState.value = false
            if (ranOut) callback()
            return
        }
        hiddenAt = SystemClock.elapsedRealtime()
        hideJob = scope.launch(block = VisibilityDelayTask(this, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    /** The activity was recreated while out of sight (a configuration change on return): [previous]'s time away still counts. */
    fun carryOn(previous: VisibilityController?) {
        if (previous == null || previous.isVisible || previous.hideJob?.isCancelled != true) return
        isVisible = false
        hiddenAt = previous.hiddenAt
        hideJob = scope.launch(block = VisibilityDelayTask(this, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    /** How long out of sight before the app locks: the chosen period, at least [DELAY]. */
    fun hideDelay(): Duration = maxOf(DELAY, periodDuration(lockPeriod()))

    companion object {
        val DELAY = 150.milliseconds

        @JvmStatic
        fun periodDuration(period: GemLockPeriod): Duration = when (period) {
            GemLockPeriod.IMMEDIATE -> Duration.ZERO
            GemLockPeriod.ONE_MINUTE -> 1.minutes
            GemLockPeriod.FIVE_MINUTES -> 5.minutes
            GemLockPeriod.FIFTEEN_MINUTES -> 15.minutes
            GemLockPeriod.ONE_HOUR -> 60.minutes
            GemLockPeriod.SIX_HOURS -> 360.minutes
        }
    }
}
