/*
 * Ties a coroutine scope to an Android Lifecycle: its context is cancelled at once if the
 * lifecycle is already destroyed, or later when a state change finds it destroyed, and the
 * observer then removes itself.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleBinding(
    val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : LifecycleEventObserver, CoroutineScope {
  
  init {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
      coroutineContext.cancel()
    }
  }
  
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    // DESTROYED is the lowest Lifecycle.State, so this check matches only DESTROYED.
    if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
      lifecycle.removeObserver(this)
      coroutineContext.cancel()
    }
  }
}
