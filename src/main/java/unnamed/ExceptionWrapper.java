/*
 * Unchecked exception that carries a message and its causing throwable.
 */
package unnamed;

public final class ExceptionWrapper extends RuntimeException {
    public ExceptionWrapper(String theVmErrMsg, Throwable e) {
        super(theVmErrMsg, e);
    }
}
