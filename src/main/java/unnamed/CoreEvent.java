package unnamed;

/**
 * Base of the events the core client emits about itself (e.g. its initialisation).
 */
public abstract class CoreEvent {
}
