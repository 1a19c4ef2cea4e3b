/*
 * Int buffer whose backing array grows on demand; toArray returns a copy of only the first size
 * elements.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableIntArray extends IntArrayBase {
   public int[] values;
   public int size;

   @Override
   public final Object toArray() {
      int[] current = this.values;
      return Arrays.copyOf(current, this.size());
   }

   @Override
   public final void ensureCapacity(int capacity) {
      int[] current = this.values;
      if (current.length < capacity) {
         int newLength = current.length;
         newLength *= 2;
         if (capacity >= newLength) {
            newLength = capacity;
         }

         this.values = Arrays.copyOf(current, newLength);
      }

   }

   @Override
   public final int size() {
      return this.size;
   }
}
