/*
 * A CompletableFuture tied to a coroutine Job, so cancelling the future can also cancel the work
 * behind it.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import kotlinx.coroutines.Job;

public final class CancellableFuture<T> extends CompletableFuture<T> {
    public final Job job;

    public CancellableFuture(Job job) {
        this.job = job;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only interrupting cancellation reaches the Job. With false, just the future is marked
        // cancelled.
        if (mayInterruptIfRunning) {
            this.job.cancel((java.util.concurrent.CancellationException) null);
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
