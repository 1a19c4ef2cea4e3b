/*
 * A LongTransform whose apply returns its input unchanged; the constructor only passes the bounds
 * and mode up.
 */
package unnamed;

public final class LongIdentityTransform extends LongTransform {
   @Override
   public final long apply(long value) {
      return value;
   }

   public LongIdentityTransform(Bounds first, Bounds second, int mode) {
      super(first, second, mode);
   }
}
