package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleBinding(
    val lifecycle: JobRegistry,
    override val coroutineContext: CoroutineContextHolder,
) : StateChangeObserver, CoroutineScope {
  
  init {
    // Binding after destruction cancels the scope immediately instead of waiting for an event.
    if (lifecycle.state == LifecycleState.DESTROYED) {
      coroutineContext.cancel()
    }
  }
  
  override fun onStateChanged(source: StateSource, event: StateEvent) {
    // Unregister before cancelling so no further events reach a dead scope.
    if (lifecycle.state <= LifecycleState.DESTROYED) {
      lifecycle.removeObserver(this)
      coroutineContext.cancel()
    }
  }
}
