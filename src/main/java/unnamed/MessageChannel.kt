/*
 * Buffers messages in an unbounded channel: enqueue adds them and collectEach drains them in send
 * order, passing each first to the handler, then to dispatchItem.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import java.util.concurrent.atomic.AtomicBoolean

abstract class MessageChannel(
    val tag: String,
) {
    val open = AtomicBoolean(true)
    val closed = AtomicBoolean(false)
    val channel = Channel<Any?>(Channel.UNLIMITED)

    suspend fun collectEach(
        context: Context,
        handler: (Any?) -> Unit,
    ) {
        try {
            for (message in channel) {
                // The handler sees each message before dispatch; the cast throws unless this
                // instance is a DispatchingChannel.
                handler.invoke(message)
                (this as DispatchingChannel).dispatchItem(context, message)
            }
        } catch (expected: ClosedReceiveChannelException) {
            // A closed channel simply ends the collection.
        }
    }

    suspend fun enqueue(message: Any?) {
        // With unlimited capacity, send never waits for space.
        channel.send(message)
    }
}
