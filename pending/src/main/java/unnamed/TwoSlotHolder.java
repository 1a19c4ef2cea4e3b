/*
 * Mutable pair of slot values; both are null until assigned.
 */
package unnamed;

public final class TwoSlotHolder {
   public SlotValue first;

   public SlotValue second;
}
