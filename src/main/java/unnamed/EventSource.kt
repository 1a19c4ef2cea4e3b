package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-shot messages of a view model for its screen (toasts, failures). Each message is delivered
 * once, to the screen collecting [flow]; messages sent while no screen collects wait in the channel.
 */
class EventSource {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.BUFFERED)

    @JvmField
    val flow: Flow<Any?> = channel.receiveAsFlow()

    /** Offers [event]; false when the buffer is full (the message is dropped, not waited for). */
    fun send(event: Any?): Boolean = channel.trySend(event).isSuccess
}
