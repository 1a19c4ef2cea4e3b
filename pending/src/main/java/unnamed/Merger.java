package unnamed;

/**
 * Combines a value with context and returns the merged result.
 */
public interface Merger {
    l16 merge(l16 value, ch context);
}
