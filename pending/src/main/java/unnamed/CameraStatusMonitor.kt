/*
 * Watches one camera's status inside its own supervised scope, a child of the given job that runs
 * on the context from settings. Status is held in a state flow that starts at an unknown value and
 * is exposed read-only, events go through a shared flow with no replay, and availability events
 * come from a callback-based flow. The monitoring coroutine starts as soon as the object is
 * constructed, so no separate start call is needed.
 */
package unnamed

import android.hardware.camera2.CameraManager

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class CameraStatusMonitor(
    jk: Provider2,
    val settings: CameraThreads,
    val cameraId: String,
    job: Job,
) : ScopedResource {

    val cameraManager: CameraManager = jk.get() as CameraManager
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob(job) + settings.context.plus(CoroutineName("CXCP-CameraStatusMonitor")),
    )

    val closed = AtomicFlags.create(false)

    val statusState = MutableStateFlow<CameraStatus>(UnknownCameraStatusObject)
    val status: StateFlow<CameraStatus> = statusState.asStateFlow()

    val events = MutableSharedFlow<CameraStatusEvent>()
    val cameraEvents: SharedFlow<CameraStatusEvent> = events.asSharedFlow()

    val availabilityEvents: Flow<CameraStatusEvent> = callbackFlow(
        block = ProducerBlocks(this, null, 26) as suspend ProducerScope<CameraStatusEvent>.() -> Unit,
    )

    val monitorJob: Job = scope.launch(
        block = LaunchedBlocks(this, null, 8) as suspend CoroutineScope.() -> Unit,
    )

    override fun close() {
        // compareAndSet from 0 to 1 lets only the first close cancel the job and scope; later
        // calls return at once.
        if (!AtomicFlag.updater.compareAndSet(closed, 0, 1)) return
        monitorJob.cancel()
        scope.cancel()
    }
}
