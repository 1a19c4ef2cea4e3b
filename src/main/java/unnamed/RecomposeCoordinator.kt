@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.StateFlow

/*
 * Compose runtime internals that the merged lambda class ComposeContentLambda2 names in its apply-
 * observer bodies (cases 11 and 26). The served Compose runtime registers its own observers; these
 * are the shapes those bodies read, for code that builds its own coordinator.
 */

/** A recomposition coordinator: its state, the changed objects it will invalidate, and who waits. */
abstract class RecomposeCoordinator {
    @JvmField
    val stateLock = Any()

    abstract val stateFlow: StateFlow<Recomposer.State>

    /** Objects changed by applied snapshots, not yet invalidated. Guarded by [stateLock]. */
    @JvmField
    val pendingInvalidations: MutableSet<Any?> = LinkedHashSet()

    /** The coroutine waiting for work, taken (to be resumed) now that there is some; called under [stateLock]. */
    abstract fun nextAwaiterLocked(): CancellableContinuation<Unit>?
}

/** Snapshot apply observers waiting for changes, and the lock that guards them. */
class SnapshotChangeRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val observers = MutableScatterSet<Any?>()
}

/**
 * Kind 9: tells one observer of [registry] about [changed]; an observer that has work queues its
 * channel in [pending] (a list, created on the first one), to be signalled after the lock is left.
 */
class ObserverLambda(
    private val changed: Set<*>?,
    private val registry: SnapshotChangeRegistry,
    private val pending: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(observer: Any?) {
        when (kind.toInt()) {
            9 -> {
                val watcher = observer as SnapshotChangeWatcher
                if (changed != null && watcher.isInterested(changed)) {
                    @Suppress("UNCHECKED_CAST")
                    val list = (pending.element as MutableList<SendChannel<Unit>>?) ?: ArrayList<SendChannel<Unit>>().also { pending.element = it }
                    list.add(watcher.channel)
                }
            }
            else -> throw IllegalStateException("no observer of kind $kind")
        }
    }
}

/** An observer in a [SnapshotChangeRegistry]: the objects it read and the channel it is woken on. */
class SnapshotChangeWatcher(@JvmField val channel: SendChannel<Unit>) {
    @JvmField
    val readSet = HashSet<Any?>()

    fun isInterested(changed: Set<*>): Boolean = changed.any { it in readSet }
}
