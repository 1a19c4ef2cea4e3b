package unnamed;

public abstract class Checks {
   /**
    * Always throws; it never returns normally.
    */
   public static final void requireArgument(java.lang.String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void requireState(java.lang.String message) {
      throw new IllegalStateException(message);
   }

   /** A null where a name was required (Enum.valueOf's check): always throws. */
   public static final void failNull(java.lang.String message) {
      throw new NullPointerException(message);
   }
}
