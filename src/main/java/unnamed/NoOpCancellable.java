/*
 * Cancellable whose complete and cancel do nothing, shared as a single INSTANCE.
 */
package unnamed;

public final class NoOpCancellable implements Cancellable {
   public static final NoOpCancellable INSTANCE = new NoOpCancellable();

   @Override
   public final void complete() {
   }

   @Override
   public final void cancel() {
   }
}
