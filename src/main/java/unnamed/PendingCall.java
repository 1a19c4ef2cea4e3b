/*
 * Cloneable call handle: submit with a retrofit Callback, cancel it, check whether it started, and
 * read its Request.
 */
package unnamed;

import okhttp3.Request;
import retrofit2.Callback;

public interface PendingCall extends Cloneable {
    void cancel();

    PendingCall clone();

    void submit(Callback listener);

    boolean isStarted();

    Request details();
}
