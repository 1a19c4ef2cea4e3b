/*
 * Value type pairing an integer kind with an animated flag. Equality and hashing use both fields,
 * so toString prints one of the two constant names only when both fields match that constant.
 */
package unnamed;

public final class TextMotion {
   public static final TextMotion STATIC = new TextMotion(2, false);
   public static final TextMotion ANIMATED = new TextMotion(1, true);
   public final int kind;
   public final boolean animated;

   public TextMotion(int value, boolean animated) {
      this.kind = value;
      this.animated = animated;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextMotion)) {
         return false;
      } else if (this.kind != ((TextMotion)other).kind) {
         return false;
      } else {
         return this.animated == ((TextMotion)other).animated;
      }
   }

   @Override
   public final int hashCode() {
      return 31 * Integer.hashCode(this.kind) + Boolean.hashCode(this.animated);
   }

   @Override
   public final String toString() {
      if (this.equals(STATIC)) {
         return "TextMotion.Static";
      }
      if (this.equals(ANIMATED)) {
         return "TextMotion.Animated";
      }
      // Any other combination, such as kind 2 with animated true, prints Invalid.
      return "Invalid";
   }
}
