/*
 * Holds shared helper instances and runs a suspend block in its own coroutine scope, treating
 * ScopeFinishedSignal as normal completion.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

val cacheEntry = EmitCache(8)
val pool = PoolHolder(PlatformHelper(2))

suspend fun runScoped(pv: () -> Any?, fw: suspend (Any?) -> Unit) {
  try {
    coroutineScope {
      fw(pv())
    }
  } catch (ignored: ScopeFinishedSignal) {
  }
}
