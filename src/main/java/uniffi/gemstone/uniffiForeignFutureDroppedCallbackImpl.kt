/*
 * Once Rust drops a foreign future, removes its coroutine job from the handle map and cancels the
 * job if still running.
 */
package uniffi.gemstone

import kotlinx.coroutines.Job

internal object uniffiForeignFutureDroppedCallbackImpl: UniffiForeignFutureDroppedCallback {
    override fun callback(handle: Long) {
        val job = uniffiForeignFutureHandleMap.remove(handle)
        if (!job.isCompleted) {
            job.cancel()
        }
    }
}
