/*
 * Wraps one value. Equality compares the wrapped values by reference, so two Identifiers around
 * equal but distinct objects differ.
 */
package unnamed;

public final class Identifier {

  public final Object value;

  public Identifier(Object obj) {
    this.value = obj;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Identifier) {
      return this.value == ((Identifier) obj).value;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A null value makes this throw NullPointerException.
    return this.value.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "Identifier{value=" + this.value + "}";
  }
}
