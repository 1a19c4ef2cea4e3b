package unnamed

import kotlinx.coroutines.sync.Mutex

/** A hold on [mutex] as [MutexLocker.lock] hands it out; the holder gives it back with [release]. */
class MutexLock(@JvmField val mutex: Mutex) {
    fun release() = mutex.unlock()
}
