/*
 * Window insets for API 29 and above: bounding-rect queries go straight to the platform
 * WindowInsets, and reset does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsImplApi29 extends WindowInsetsImplApi28 {
   public WindowInsetsImplApi29(InsetsHolder holder, WindowInsets insets) {
      super(holder, insets);
   }

   public WindowInsetsImplApi29(InsetsHolder holder, WindowInsetsImplApi29 other) {
      super(holder, other);
   }

   @Override
   public void reset() {
   }

   @Override
   public List<Rect> getBoundingRects(int type) {
      // Converts the type mask to its platform form before querying the wrapped insets.
      return this.insets.getBoundingRects(WindowInsetsTypes.toPlatformType(type));
   }

   @Override
   public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
      return this.insets.getBoundingRectsIgnoringVisibility(WindowInsetsTypes.toPlatformType(type));
   }
}
