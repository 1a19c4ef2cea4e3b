package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The messages (toasts) a view model hands its screen, each shown once. */
class MessageBus {
    @JvmField
    val channel = Channel<ToastMessageType>(Channel.BUFFERED)

    val messages: Flow<ToastMessageType> = channel.receiveAsFlow()
}

/** A message a screen shows briefly ([ToastMessage]). */
interface ToastMessageType
