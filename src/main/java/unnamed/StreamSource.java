package unnamed;

/**
 * A source of stream items.
 */
public interface StreamSource {
}
