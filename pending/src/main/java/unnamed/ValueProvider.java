package unnamed;

/**
 * Zero-argument function that yields a value.
 */
public interface ValueProvider extends FunctionMarker {
    Object invoke();
}
