package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * How a capture wait ended: [kind] 0 matched, 1 frame delay exceeded, 2 timestamp delta exceeded,
 * 3 aborted; [metadata] is the frame that ended it, when one did; [deferred] completes once the
 * frame itself has been delivered.
 */
class CaptureOutcome(
    @JvmField val kind: Int,
    @JvmField val metadata: FrameMetadata? = null,
    @JvmField val deferred: CompletableDeferred<Unit>,
) {
    override fun toString(): String = "CaptureOutcome(kind=$kind, metadata=$metadata)"
}
