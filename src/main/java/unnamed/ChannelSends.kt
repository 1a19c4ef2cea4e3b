package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Java callers of SendChannel.trySend: its ChannelResult is a value class, so the member is
 * name-mangled (trySend-JP2dKIU) and cannot be called from Java.
 */
object ChannelSends {
    /** Offers [value] without suspending; the boxed ChannelResult tells whether it was taken. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, value: Any?): Any = channel.trySend(value)
}
