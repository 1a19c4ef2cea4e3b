/*
 * Single-method callback that turns a SuspendFailure into a result object whose type each
 * implementation chooses.
 */
package unnamed;

public interface RequestHandler {
    public Object handle(SuspendFailure failure);
}
