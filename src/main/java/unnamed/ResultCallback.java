/*
 * Reports an outcome as either a success value or a Throwable.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
