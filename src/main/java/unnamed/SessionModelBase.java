package unnamed;

/**
 * Base of the sign client's public session models.
 */
public abstract class SessionModelBase {
}
