package unnamed;

/**
 * Callback receiving a key together with its associated value.
 */
public interface ResultCallback4 {
    void onResult(AccessibilityKey key, Object value);
}
