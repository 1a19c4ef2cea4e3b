/*
 * Runs one small action chosen by the kind byte, casting the two untyped operands to the types
 * that action needs. The actions include releasing a surface and its texture, notifying listeners,
 * clearing a session, cancelling coroutine scopes, and running a delegate with cleanup in a
 * finally block. A kind outside 0 to 13 takes the last branch. An operand of the wrong type makes
 * its cast throw ClassCastException.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import com.brireria.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

// Runs one of several small tasks on its two operands, chosen by kind.
internal class TaggedRunnable(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val kind: Byte,
) : Runnable {

    override fun run() {
        when (kind.toInt()) {
            0 -> {
                val surface = first as Surface
                val texture = second as SurfaceTexture

                // The surface is released before the texture it was built on.
                surface.release()
                texture.release()
            }
            1 -> {
                val presenter = first as Presenter
                val session = second as Session

                presenter.handle(session)
            }
            2 -> {
                val attachment = first as Attachment
                val session = second as Session
                val target = attachment.target as PreviewSurface

                target.connectionHelper.handle(session)
            }
            3 -> {
                val broadcaster = first as Broadcaster
                val update = second as Update
                // Copies the listener list under the broadcaster's lock and then calls the
                // listeners outside it, so a listener that adds or removes listeners during
                // onUpdate does not change the list being walked.
                val listeners = synchronized(broadcaster.lock) {
                    ArrayList(broadcaster.listeners)
                }
                var index = 0
                while (index < listeners.size) {
                    listeners[index].onUpdate(update, fromCache = false)
                    index++
                }
            }
            4 -> {
                val callback = first as (String) -> Unit
                val message = second as String

                callback(message)
            }
            5 -> {
                val loader = first as FontLoader
                val typeface = second as Typeface

                loader.onLoaded(typeface)
            }
            6 -> {
                val attachment = first as Attachment
                val event = second as Event
                val target = attachment.target as Holder

                target.view().bringToFront()
                MainActivity.stateCounter

                (attachment.target as Holder).refresh()
            }
            7 -> {
                val handle = first as TaskHandle
                // The callback is read from the reference when the task runs, so whichever
                // callback was set last receives the cancellation.
                val callback = second as AtomicReference<Callback<TaskCancellation>>

                callback.get().accept(TaskCancellation(handle))
            }
            8 -> {
                val manager = first as SessionManager
                val session = second as Session

                // Clears the active and pending sessions only when the given session is the very
                // same object as the active one; the subscription is cancelled and dropped in
                // every case.
                if (manager.activeSession != null && manager.activeSession === session) {
                    manager.activeSession = null
                    manager.pendingSession = null
                }

                manager.subscription?.cancel()
                manager.subscription = null
            }
            9 -> {
                val usageHolder = first as HandleUsageHolder
                val registry = second as HandleUsageHolder

                (usageHolder.adapterScope as CoroutineScope).cancel()
                (registry.adapterScope as CoroutineScope).cancel()
            }
            10 -> {
                val task = first as RunnableTask
                val completion = second as CountDownLatch

                // Counting down in finally releases threads waiting on the latch even when the
                // task throws.
                try {
                    task.run()
                } finally {
                    completion.countDown()
                }
            }
            11 -> {
                val writer = first as PreferencesWriter
                val holder = second as DataSourceHolder
                val local = writer.adapter as LocalPreferencesAdapter

                local.store(
                    holder,
                    3,
                )
            }
            12 -> {
                val delegate = first as Runnable
                val closeable = second as Releasable

                // The releasable is released whether the delegate returns or throws.
                try {
                    delegate.run()
                } finally {
                    closeable.release()
                }
            }
            13 -> {
                val guard = first as Guard
                val delegate = second as Runnable
                val flag = guard.flag

                // The guard's flag is set only while the delegate runs, and it is removed
                // afterwards even if the delegate throws.
                flag.set(true)
                try {
                    delegate.run()
                } finally {
                    flag.remove()
                }
            }
            else -> {
                val handle = first as JobHandle
                val registry = second as JobRegistry

                // A handle that is already cancelled is left unregistered; otherwise it records
                // its registry before being added to it.
                if (!handle.cancelled) {
                    handle.registry = registry
                    registry.register(handle)
                }
            }
        }
    }
}
