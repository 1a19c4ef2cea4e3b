package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
   public final MediaHelper callback;

   public DoubleTapListener(MediaHelper callback) {
      this.callback = callback;
   }

   /**
    * Consumes every double tap; the coordinates are read but not used.
    */
   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      event.getX();
      event.getY();
      return true;
   }
}
