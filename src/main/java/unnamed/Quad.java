/*
 * Immutable holder of four ValueCodec references in a fixed order; the constructor stores them as
 * given, without null checks.
 */
package unnamed;

public final class Quad {
   public final ValueCodec first;
   public final ValueCodec second;
   public final ValueCodec third;
   public final ValueCodec fourth;

   public Quad(
      ValueCodec first,
      ValueCodec second,
      ValueCodec third,
      ValueCodec fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
