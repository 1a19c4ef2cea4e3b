/*
 * Immutable pair of horizontal and vertical flags, compared by value and printed through each
 * axis's describe.
 */
package unnamed;

public final class Alignment {
  public static final Alignment DEFAULT = new Alignment(0, 0);
  public final boolean horizontal;
  public final boolean vertical;

  public Alignment(int horizontal, int vertical) {
    // Any nonzero int counts as true, so Alignment(2, 0) equals Alignment(1, 0).
    this.horizontal = horizontal != 0;
    this.vertical = vertical != 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!Alignment.class.equals(obj != null ? obj.getClass() : null)) {
      return false;
    }
    Alignment other = (Alignment) obj;
    return this.horizontal == other.horizontal && this.vertical == other.vertical;
  }

  @Override
  public final int hashCode() {
    // Hashes to 0, 1, 31 or 32, one value per flag combination.
    return (Integer.hashCode(this.horizontal ? 1 : 0) * 31) + Integer.hashCode(this.vertical ? 1 : 0);
  }

  @Override
  public final String toString() {
    return HashUtils.concat(
        "Alignment(horizontal=",
        HorizontalAlign.describe(this.horizontal ? 1 : 0),
        ", vertical=",
        VerticalAlign.describe(this.vertical ? 1 : 0),
        ")");
  }
}
