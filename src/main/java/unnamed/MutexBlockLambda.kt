package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The coroutine a LifecycleCoroutineObserver launches on each start event: runs the repeated block
 * in its own scope while holding the mutex, so a run begun by the next start event waits until the
 * previous one has ended. The continuation and kind are the lambda's compiled shape.
 */
class MutexBlockLambda(
    @JvmField val mutex: Mutex,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        mutex.withLock {
            coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) }
        }
    }
}
