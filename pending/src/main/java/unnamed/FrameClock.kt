package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [FrameTimeClock] with three variants: one driven by a [Choreographer], one backed by a
 * frame request registry, and one that waits for a latch to open before delegating to
 * another clock.
 */
class FrameClock private constructor(
    val kind: Byte,
    val target: Any,
    val state: Any,
) : FrameTimeClock {
    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) : this(0, choreographer, dispatcher)

    constructor(listener: FrameWaitCallback) : this(1, listener, FrameRegistry(1))

    constructor(delegate: FrameTimeClock) : this(2, delegate, FrameLatch(7))

    /**
     * Suspends until the next frame and resumes with the result of [onFrame].
     */
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        when (kind.toInt()) {
            0 -> {
                val dispatcher = state as UiDispatcher
                suspendCancellableCoroutine<R> { continuation ->
                    val callback = FrameResumeCallback(continuation, this, onFrame)

                    // Only a matching choreographer may share the dispatcher's callback; any other
                    // choreographer gets its own posted callback.
                    if (dispatcher.choreographer == target as Choreographer) {
                        // Same choreographer as the dispatcher: queue on its shared frame callback.
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingFrameCallbacks.add(callback)
                            // frameScheduled is checked and set under the lock, so many waiters in
                            // one frame post the shared callback once.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        // Cancellation removes the callback from the dispatcher's pending list,
                        // which is why the dispatcher is passed rather than this clock.
                        continuation.invokeOnCancellation(CancellationHandler(dispatcher, callback, 1))
                    } else {
                        (target as Choreographer).postFrameCallback(callback)
                        // Here cancellation must undo the callback posted on the target
                        // choreographer, so this clock is passed instead.
                        continuation.invokeOnCancellation(CancellationHandler(this, callback, 2))
                    }
                }
            }
            1 ->
                suspendCancellableCoroutine<R> { continuation ->
                    val registry = state as FrameRegistry
                    val request = FrameRequest()
                    request.continuation = continuation
                    request.onFrame = onFrame
                    val registration = registry.register(request, target as FrameWaitCallback)
                    // Cancelling disposes the registration so a later frame does not resume a
                    // cancelled request.
                    continuation.invokeOnCancellation(RegistrationDisposer(registration, 3))
                }
            else -> {
                val latch = state as FrameLatch
                // The open state is read under the lock; when it is already open, the code goes
                // straight to the delegate without suspending.
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    // Wait until the latch opens before asking the delegate for a frame.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            (latch.awaiters as ArrayList<Any?>).add(continuation)
                        }
                        // A cancelled waiter is taken off the latch's awaiter list so it is not
                        // resumed later.
                        continuation.invokeOnCancellation(CancellationHandler(latch, continuation, 14))
                    }
                }
                (target as FrameTimeClock).withFrameNanos(onFrame)
            }
        }
}
