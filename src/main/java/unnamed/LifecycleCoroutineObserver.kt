/*
 * Ties a coroutine block to a pair of lifecycle events: the start event launches the block through
 * MutexBlockLambda with the mutex, the stop event cancels it, and ON_DESTROY resumes the waiting
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class LifecycleCoroutineObserver(
    val startEvent: LifecycleEvent,
    val jobHolder: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val stopEvent: LifecycleEvent,
    val continuation: CancellableContinuation<Unit>,
    val mutex: Mutex,
    val block: Function2<Any?, Any?, Any?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        if (event == startEvent) {
            // The new job replaces the stored one.
            jobHolder.element = scope.launch(block = MutexBlockLambda(mutex, block, null, 12.toByte()))
            return
        }
        if (event == stopEvent) {
            // Clearing the holder after cancelling makes a repeated stop event do nothing.
            val job = jobHolder.element as Job?
            job?.cancel()
            jobHolder.element = null
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            // If stopEvent is ON_DESTROY, both the cancel and this resume run for the same event.
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
