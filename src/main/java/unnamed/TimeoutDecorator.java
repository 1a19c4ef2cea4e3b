/*
 * Wraps another RetryPolicy and caps retries by a total time budget: the inner policy decides
 * first, and its answer becomes NOT_RETRY when the next attempt would start at or past the
 * timeout.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class TimeoutDecorator implements RetryPolicy {

    public final long timeoutMillis;
    public final RetryPolicy delegate;

    public TimeoutDecorator(long timeout, RetryPolicy inner) {
        // Negative timeouts are rejected; zero is allowed and turns the cap off, because the check
        // below needs a budget above 0.
        Preconditions3.checkArgument("Timeout must be non-negative.", timeout >= 0L);
        this.timeoutMillis = timeout;
        this.delegate = inner;
    }

    @Override
    public final long getTimeoutInMillis() {
        return timeoutMillis;
    }

    @Override
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState context) {
        RetryPolicy.RetryConfig result = delegate.onRetryDecisionRequested(context);
        long aggregate = timeoutMillis;

        // Stops once the executed time plus the retry delay reaches the budget; a timeout of 5000
        // with a delay of 1000 gives NOT_RETRY once 4000 ms have run.
        if (aggregate > 0L && context.getExecutedTimeInMillis() >= aggregate - result.getRetryDelayInMillis()) {
            RetryPolicy.RetryConfig timeoutValue = RetryPolicy.RetryConfig.NOT_RETRY;
            return timeoutValue;
        } else {
            RetryPolicy.RetryConfig updated = result;
            return updated;
        }
    }
}
