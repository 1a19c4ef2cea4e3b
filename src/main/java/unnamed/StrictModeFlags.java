/*
 * Field-less flags value: every instance equals every other, all share the hash of false, and each
 * prints strictModeEnabled=false.
 */
package unnamed;

public final class StrictModeFlags {

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof StrictModeFlags)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(false);
  }

  @Override
  public final String toString() {
    return "Flags(strictModeEnabled=false)";
  }
}
