/*
 * Waits for one capture frame that satisfies a predicate or breaks a frame-count or timestamp
 * limit, and reports the result through the result deferred. The listener callbacks abort with
 * kind 3 and cancel job. onCaptureResult does nothing until timestampRange is set. Because
 * CompletableDeferred keeps only its first completion, the earliest outcome wins.
 */
package unnamed

import android.hardware.camera2.CaptureResult
import androidx.camera.camera2.pipe.FrameNumber
import kotlinx.coroutines.CompletableDeferred

class CaptureWaiter(
    val predicate: (FrameMetadata) -> Boolean,
    val maxFrameDelay: Int?,
    val maxTimestampDelta: Long?,
) : CaptureListener {
    @Volatile var lastResult: FrameNumber? = null
    @Volatile var startFrame: FrameNumber? = null
    @Volatile var lastTimestamp: Long? = null
    var timestampRange: TimestampRange? = null
    val result = CompletableDeferred<CaptureOutcome>()
    val job = CompletableDeferred<Unit>()

    // Outcome kinds: 0 matched, 1 frame delay exceeded, 2 timestamp delta exceeded, 3 aborted
    override fun onCancel() {
        // job is cancelled before result completes, so whoever receives the outcome already finds
        // the job in the outcome cancelled.
        job.cancel()
        result.complete(CaptureOutcome(3, deferred = job))
    }

    override fun onTimeout() {
        job.cancel()
        result.complete(CaptureOutcome(3, deferred = job))
    }

    override fun onError() {
        job.cancel()
        result.complete(CaptureOutcome(3, deferred = job))
    }

    fun onCaptureResult(sensorTimestamp: Long, metadata: FrameMetadata): Boolean {
        // The range is read under the lock. A null range means the waiter is not armed yet. Frames
        // earlier than range.start are skipped without touching any state.
        val range = synchronized(this) { timestampRange } ?: return false
        if (sensorTimestamp < range.start) {
            return false
        }

        val timestamp = metadata.captureResult.get(CaptureResult.SENSOR_TIMESTAMP)
        val frameNumber = metadata.captureResult.frameNumber

        // The first non-null SENSOR_TIMESTAMP becomes a fixed baseline. For example, with a
        // baseline of 1000 and maxTimestampDelta of 500, a frame at 1600 gives 600 > 500 and
        // completes with kind 2.
        if (timestamp != null && lastTimestamp == null) {
            lastTimestamp = timestamp
        }

        val firstTimestamp = lastTimestamp
        if (maxTimestampDelta != null && firstTimestamp != null && timestamp != null) {
            if (timestamp - firstTimestamp > maxTimestampDelta) {
                lastResult = FrameNumber(frameNumber)
                result.complete(CaptureOutcome(2, metadata, job))
                return true
            }
        }

        // The first frame to reach this point fixes startFrame. With startFrame 10 and
        // maxFrameDelay 3, frame 14 gives 4 > 3 and completes with kind 1, while frame 13 goes on
        // to the predicate.
        if (startFrame == null) startFrame = FrameNumber(frameNumber)
        startFrame?.let {
            if (maxFrameDelay != null && frameNumber - it.value > maxFrameDelay) {
                lastResult = FrameNumber(frameNumber)
                result.complete(CaptureOutcome(1, metadata, job))
                return true
            }
        }

        // The predicate runs only after both limits pass, so a frame that breaks a limit reports
        // the limit outcome even if it would match.
        if (!predicate(metadata)) {
            return false
        }

        lastResult = FrameNumber(metadata.captureResult.frameNumber)
        result.complete(CaptureOutcome(0, metadata, job))
        return true
    }
}
