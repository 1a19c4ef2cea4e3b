package unnamed;

/**
 * Companion object of NullValue.
 */
public final class NullValueCompanion {
}
