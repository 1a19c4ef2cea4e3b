/*
 * Bridges system back gestures into a coroutine. A gesture start opens a fresh buffered channel
 * and launches ListenerLoop in the scope, progress events are offered to that channel, and
 * completion closes it. Cancelling, or disabling back while the collect job is no longer active,
 * cancels the channel and job and clears both fields, so every start begins from empty state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.activity.BackEventCompat as BackEvent
import androidx.activity.compose.internal.BackHandlerCompat as BackHandlerBase
import androidx.navigationevent.NavigationEventInfo as BackHandlerOwner
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class Listener2(
    private val scope: CoroutineScope,
    owner: BackHandlerOwner,
) : BackHandlerBase(owner) {

    var receiverChannel: Channel<BackEvent>? = null
    var collectJob: Job? = null
    /**
     * True from onBackStarted until completion or cancellation; onBackCompleted uses it to tell a
     * gesture in progress from a stale channel.
     */
    var width: Boolean = false
    var onBack: Function2<BackEvent, Continuation<Unit?>, Any?> = ListenerAction(2, null, 2)

    override fun onBackCompleted() {
        val busy = width
        val existing = receiverChannel
        if (existing != null && !busy) {
            onBackCancelled()
        }
        // A completion with no started gesture still gets a channel and collector, which is then
        // closed below.
        if (receiverChannel == null) {
            width = false
            val fresh = Channel<BackEvent>(Channel.BUFFERED, BufferOverflow.SUSPEND)
            receiverChannel = fresh
            collectJob = scope.launch(block = ListenerLoop(this, null, 1))
        }
        receiverChannel?.close()
        width = false
    }

    override fun onBackCancelled() {
        receiverChannel?.cancel(CancellationException("onBack cancelled"))
        collectJob?.cancel()
        receiverChannel = null
        collectJob = null
        width = false
    }

    override var isBackEnabled: Boolean
        get() = super.isBackEnabled
        set(enabled) {
        if (!enabled && isBackEnabled) {
            val job = collectJob
            if (job != null && !job.isActive) {
                onBackCancelled()
            }
        }
        super.isBackEnabled = enabled
    }

    override fun onBackStarted(backEvent: BackEvent) {
        onBackCancelled()
        if (isBackEnabled) {
            width = true
            receiverChannel = Channel<BackEvent>(Channel.BUFFERED, BufferOverflow.SUSPEND)
            collectJob = scope.launch(block = ListenerLoop(this, null, 1))
        }
    }

    override fun onBackProgressed(event: BackEvent) {
        // trySend does not suspend, so an event is dropped when no channel exists or the buffer is
        // full.
        receiverChannel?.trySend(event)
    }
}
