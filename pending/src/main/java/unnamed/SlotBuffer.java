/*
 * Buffer built on HeaderBase with argument 2, plus read and write indices that start at zero.
 */
package unnamed;

public final class SlotBuffer extends HeaderBase {
   public int readIndex;
   public int writeIndex;

   public SlotBuffer() {
      super(2);
      this.readIndex = 0;
      this.writeIndex = 0;
   }
}
