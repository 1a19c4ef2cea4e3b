/*
 * Immutable value for a text run from start to end with a right-to-left flag. equals, hashCode and
 * toString each use all three fields.
 */
package unnamed;

public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean isRtl;

   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun run = (BidiRun)other;
         if (this.start != run.start) {
            return false;
         } else if (this.end != run.end) {
            return false;
         } else {
            return this.isRtl == run.isRtl;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts as start's hash times 31, is combined with end through HashUtils, and then
      // adds the flag's Boolean hash.
      int hash = Integer.hashCode(this.start) * 31;
      int combined = HashUtils.combine(this.end, hash, 31);
      return Boolean.hashCode(this.isRtl) + combined;
   }

   @Override
   public final String toString() {
      return StringBuilders.r(HashUtils.startBuilder("BidiRun(start=", this.start, ", end=", this.end, ", isRtl="), this.isRtl, ")");
   }
}
