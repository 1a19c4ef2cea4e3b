package unnamed;

/**
 * The body a write call got back from the API; WriteResult holds one (or none) and compares it by
 * equals.
 */
public interface ApiResponse {
}
