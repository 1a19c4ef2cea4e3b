package unnamed;

/**
 * Base of the handler classes (BaseHandler); it declares no members of its own.
 */
public abstract class AbstractHandler {
}
