/*
 * Abstract base that implements RequestHandler and adds no members of its own.
 */
package unnamed;

public abstract class AbstractRequestHandler implements RequestHandler {
}
