package unnamed;

/**
 * A mutable long cell, shared by reference (ZeroValues keeps two separate zero counters).
 */
public final class LongHolder {
    public long value;
}
