package unnamed;

/**
 * Base of flag events such as TimedFlag; it declares no members of its own.
 */
public abstract class FlagEvent {
}
