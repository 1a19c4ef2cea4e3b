/*
 * Tracks one camera repository through a counted lease timer and the camera it is currently
 * switched to. acquire raises the timer's count under its lock and returns null once the timer is
 * closed; switchTo makes a new camera active, cancels the previous one and, unless the new one is
 * closed, starts collecting repository state into it while holding the lease.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ActiveCameraSession(
    val repository: CameraRepository,
    val observers: Set<*>,
    scope: CoroutineScope,
    h: ElementFactory,
) {
    var activeCamera: GroupKey? = null
    /**
     * The timer gets a one-second duration and an ActionLambda2 of kind 2, which passes this
     * session to h when invoked.
     */
    val releaser = JobTimer(scope, 1.seconds, ActionLambda2(h, this, 2))

    init {
        scope.launch(block = LaunchedBlocks(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    fun acquire(): CameraLease? {
        val timer = releaser
        synchronized(timer.lock) {
            if (timer.closed) return null
            // Only the rise from zero to one cancels a pending release job; further acquisitions
            // just add to the count.
            if (++timer.count == 1) {
                timer.releaseJob?.cancel()
                timer.releaseJob = null
            }
        }
        return CameraLease(timer)
    }

    suspend fun awaitReady() {
        // Suspends until the repository state holds a non-null value.
        repository.state.first { it != null }
    }

    fun release() {
        releaser.release()
        repository.release()
    }

    fun switchTo(camera: GroupKey, lease: CameraLease) {
        val previous = activeCamera
        activeCamera = camera
        previous?.cancel(null)

        val state = repository.state
        synchronized(camera.lock) {
            // A closed camera gives the lease straight back instead of keeping it.
            if (camera.closed) {
                lease.release()
            } else {
                camera.job = camera.scope.launch(
                    block = CollectBlocks(state, camera, null, 3) as suspend CoroutineScope.() -> Unit,
                )
                camera.lease = lease
            }
        }
    }

    override fun toString(): String = "ActiveCamera(cameraId=${repository.cameraId})@${hashCode().toString(16)}"
}
