/*
 * Identifier wrapping an int index. Two ids are equal exactly when their indexes match, the hash
 * is the index's, and the text joins an "Output-" prefix with the index.
 */
package unnamed;

public final class OutputId {
   public final int index;

   public OutputId(int var1) {
      this.index = var1;
   }

   @Override
   public boolean equals(Object var1) {
      if (var1 instanceof OutputId) {
         int var2 = ((OutputId)var1).index;
         if (this.index == var2) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public String toString() {
      return TextConcat.join("Output-", this.index);
   }
}
