/*
 * Launches a timer coroutine in scope on construction and allows a single cancel: lock guards job
 * and cancelled, so only the first cancel call stops the job, clears it and launches a follow-up
 * coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JobTimer(
    val scope: CoroutineScope,
    val timeoutMillis: Long,
    val callback: TimerCallback
) {
    val lock = Any()
    var job: Job? = null
    var retryCount = 0
    var cancelled = false

    init {
        synchronized(lock) {
            job = scope.launch(block = TimerJobLambda(this, null, 3))
        }
    }

    fun cancel() {
        synchronized(lock) {
            if (cancelled) {
                return
            }
            cancelled = true
            job?.cancel()
            job = null
        }
        scope.launch(block = TimerCancelLambda(this, null, 25))
    }
}
