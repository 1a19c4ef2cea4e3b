/*
 * Resumes a coroutine continuation with Unit when the observed lifecycle owner reaches the started
 * state. It lets suspended code wait until the owner starts.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationResumer implements DefaultLifecycleObserver {
   public final CancellableContinuationImpl continuation;

   public ContinuationResumer(CancellableContinuationImpl continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      // Resumes on every onStart while this observer is registered.
      this.continuation.resumeWith((Object) Unit.INSTANCE);
   }
}
