/*
 * Element node tagged "text" that keeps the last matrix passed to setTransform.
 */
package unnamed;

import android.graphics.Matrix;

public final class TextTransformNode extends ElementNode implements Transformable {
   public Matrix matrix;

   @Override
   public final String tagName() {
      return "text";
   }

   @Override
   public final void setTransform(Matrix matrix) {
      this.matrix = matrix;
   }
}
