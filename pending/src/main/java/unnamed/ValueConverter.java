package unnamed;

/**
 * Converts in both directions between vm3 values and plain objects.
 */
public interface ValueConverter {
    Object unwrap(vm3 value);

    vm3 wrap(Object value);
}
