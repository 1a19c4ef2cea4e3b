/*
 * Builds and opens one camera session per call. openSession looks up the stored config for the
 * session id and combines it with the coordinator's shared collaborators into a CameraSession. It
 * then runs the session's open inside a supervisor scope, passing the coordinator's readyDeferred
 * along.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.supervisorScope
import kotlin.time.Duration.Companion.seconds

class CameraSessionCoordinator(
    val cameraSource: Holder,
    val repository: CameraConfigRepository,
    val sessionStore: SessionStore,
    val eventSink: CameraEventSink,
    val captureConfig: CaptureConfig,
    val dispatcherProvider: DispatcherProvider,
    val cameraParams: CameraCallbacks,
    val logger: SessionLogger,
) {

    /**
     * A single deferred shared by every session this coordinator opens; once completed it stays
     * completed, so later sessions receive an already-completed deferred.
     */
    val readyDeferred = CompletableDeferred<Unit>()

    suspend fun openSession(
        sessionId: String,
        sensorWidth: Int,
        sensorHeight: Long,
        options: SessionOptions,
        parentCoroutine: CameraParent
    ): Any? {
        // The config is fetched before the session exists, so a failing lookup means no session is
        // built.
        val config = repository.getConfig(sessionId)
        val session = CameraSession(
            sessionId,
            config,
            sensorWidth,
            sensorHeight,
            dispatcherProvider,
            sessionStore,
            options,
            eventSink,
            captureConfig,
            logger,
            parentCoroutine,
            cameraParams.stateCallback,
            cameraParams.statusListener,
        )
        // supervisorScope returns only after all children launched into it finish, and a failing
        // child does not cancel its siblings.
        return supervisorScope {
            session.open(this, sessionId, readyDeferred)
        }
    }

    companion object {
        val TIMEOUT_SHORT = 2.seconds
        val TIMEOUT_LONG = 3.seconds
    }
}
