package unnamed;

/**
 * Base of holder classes such as PlaceholderHolder; it declares no members of its own.
 */
public abstract class HolderBase {
}
