/*
 * Asset filter holding a list of chains, with equality and hash based only on the list contents,
 * so two filters with equal lists match in hash-based collections.
 */
package unnamed;

import java.util.ArrayList;

public final class Chains implements AssetFilter {
   public final ArrayList chains;

   public Chains(ArrayList chains) {
      this.chains = chains;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise the other must be a Chains with an equal
      // list.
      if (this != other) {
         if (other instanceof Chains) {
            Chains that = (Chains)other;
            if (this.chains.equals(that.chains)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.chains.hashCode();
   }

   @Override
   public final String toString() {
      return "Chains(chains=" + this.chains + ")";
   }
}
