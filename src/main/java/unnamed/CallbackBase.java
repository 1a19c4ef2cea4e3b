package unnamed;

/**
 * Base callback type that ExtendedCallback extends; it declares no members of its own.
 */
public interface CallbackBase {
}
