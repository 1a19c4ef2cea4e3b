/*
 * Wraps a coroutine Mutex; `lock` suspends until acquired, then returns a MutexLock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexLocker {
  @JvmField
  val mutex = Mutex()

  suspend fun lock(): MutexLock {
    mutex.lock()
    return MutexLock(mutex)
  }
}
