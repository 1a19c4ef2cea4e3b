/*
 * Holds one volatile reference changed through a shared field updater. compareAndSet retries as
 * long as the stored value is still the same object as expected. It returns false only after it
 * sees a different value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicSlot {

   /**
    * Bound to field a by name, so renaming that field breaks the updater.
    */
   public static final AtomicReferenceFieldUpdater updater;
   // Looked up by name through the field updater.
   public volatile Object a;

   public final boolean compareAndSet(Object expected, Object update) {
      AtomicReferenceFieldUpdater fieldUpdater;
      do {
         fieldUpdater = AtomicSlot.updater;
         if (fieldUpdater.compareAndSet(this, expected, update)) {
            return true;
         }
      } while (fieldUpdater.get(this) == expected);

      return false;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.a);
   }

   static {
      updater = AtomicReferenceFieldUpdater.newUpdater(AtomicSlot.class, Object.class, "a");
   }
}
