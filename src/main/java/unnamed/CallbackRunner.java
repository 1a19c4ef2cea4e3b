/*
 * Runs each step of a copied callback list in list order: mode 1 calls onRun on every step, and
 * any other mode calls onStart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunner implements Runnable {
   public final ArrayList callbacks;

   public final byte mode;

   public CallbackRunner(List callbackList, int mode, Throwable throwable) {
      Preconditions3.checkNotNull("initCallbacks cannot be null", callbackList);
      this.callbacks = new ArrayList(callbackList);
      // The cast keeps only the low eight bits, so for example 257 becomes 1 and selects onRun.
      this.mode = (byte) mode;
   }

   @Override
   public final void run() {
      ArrayList list = this.callbacks;
      int size = list.size();
      byte currentMode = this.mode;
      int index;
      if (currentMode != 1) {
         for(index = 0; index < size; ++index) {
            ((Step)list.get(index)).onStart();
         }
      } else {
         for(index = 0; index < size; ++index) {
            ((Step)list.get(index)).onRun();
         }
      }

   }
}
