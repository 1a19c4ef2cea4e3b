package unnamed

import android.content.Context

/**
 * The kind of [MessageChannel] that handles what it drains: MessageChannel is glance's session
 * event channel (Session: an unlimited channel, receiveEvents/sendEvent), and R8 devirtualized the
 * session's abstract event handler (Session.processEvent) into the one subclass it had, so
 * [MessageChannel.collectEach] reaches it through this type. A subclass handles each event on the
 * collecting coroutine, after the collector's own handler has seen it.
 */
abstract class DispatchingChannel(tag: String) : MessageChannel(tag) {
    abstract suspend fun dispatchItem(context: Context, message: Any?)
}
