package unnamed;

/**
 * The contract a stream keeps with its subscribers.
 */
public interface StreamContract {
}
