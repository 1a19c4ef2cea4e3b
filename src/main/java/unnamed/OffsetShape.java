/*
 * Corner size that adds a fixed offset to another spec's size and clamps the sum at zero. Wrapping
 * another offset shape sums the offsets onto the innermost delegate, so equality and hash compare
 * that delegate and the total offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements CornerSizeSpec {
   public final CornerSizeSpec delegate;
   public final float offset;

   public OffsetShape(float offset, CornerSizeSpec delegate) {
      // Nested offsets are folded into a single offset on the innermost shape.
      while (delegate instanceof OffsetShape) {
         OffsetShape nested = (OffsetShape)delegate;
         delegate = nested.delegate;
         // For example, new OffsetShape(2, new OffsetShape(3, base)) stores base with offset 5.
         offset += nested.offset;
      }

      this.delegate = delegate;
      this.offset = offset;
   }

   @Override
   public final float getCornerSize(RectF bounds) {
      // A delegate size of 4 with offset -6 gives max(0, -2), so 0.
      return Math.max(0.0F, this.delegate.getCornerSize(bounds) + this.offset);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof OffsetShape)) {
         return false;
      } else {
         OffsetShape that = (OffsetShape)other;
         if (!this.delegate.equals(that.delegate) || this.offset != that.offset) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines the same delegate and offset that equals compares.
      Object[] values = new Object[]{this.delegate, this.offset};
      return Arrays.hashCode(values);
   }
}
