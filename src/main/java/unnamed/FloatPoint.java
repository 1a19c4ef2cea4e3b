/*
 * Immutable pair of float coordinates.
 */
package unnamed;

public final class FloatPoint {

  public final float x;
  public final float y;

  public FloatPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  /**
   * When bit 0 of i is set, x is 0 and f is ignored; y is always 0.
   */
  public FloatPoint(int i, float f) {
    this((i & 1) != 0 ? 0.0f : f, 0.0f);
  }
}
