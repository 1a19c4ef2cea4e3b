/*
 * Holds the suspended state of GraphSessionLock.acquireToken$camera_camera2_pipe: invokeSuspend
 * records the resumed result and calls that method again with this object.
 */
package unnamed;

import androidx.camera.camera2.pipe.internal.GraphSessionLock;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation extends ContinuationImpl {
   public Mutex mutex;
   public Object result;
   public int label;
   public final GraphSessionLock owner;

   public MutexLockContinuation(GraphSessionLock owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The set sign bit tells the method that it is being resumed rather than called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.acquireToken$camera_camera2_pipe(this);
   }
}
