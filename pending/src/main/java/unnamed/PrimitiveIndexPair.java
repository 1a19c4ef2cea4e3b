package unnamed;

/**
 * Immutable pairing of a primitive with an integer index.
 */
public final class PrimitiveIndexPair {
  public final Primitive primitive;
  public final int index;

  public PrimitiveIndexPair(Primitive primitive, int index) {
    this.primitive = primitive;
    this.index = index;
  }
}
