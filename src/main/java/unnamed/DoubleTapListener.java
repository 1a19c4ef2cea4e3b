/*
 * Gesture listener holding a zoom gesture detector and reporting every double tap as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.camera.viewfinder.core.ZoomGestureDetector;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
   public final ZoomGestureDetector callback;

   public DoubleTapListener(ZoomGestureDetector callback) {
      this.callback = callback;
   }

   /**
    * Returns true for each double tap, so the detector treats the event as consumed.
    */
   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      event.getX();
      event.getY();
      return true;
   }
}
