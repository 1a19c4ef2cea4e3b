package unnamed;

public final class TimeoutDecorator implements TimeoutPolicy {

    public final long timeoutMillis;
    public final TimeoutPolicy delegate;

    public TimeoutDecorator(long timeout, TimeoutPolicy inner) {
        // Zero is allowed and means no overall limit, because evaluate checks the limit only when
        // it is greater than zero.
        Preconditions3.checkArgument("Timeout must be non-negative.", timeout >= 0L);
        this.timeoutMillis = timeout;
        this.delegate = inner;
    }

    @Override
    public final long getTimeout() {
        return timeoutMillis;
    }

    @Override
    public final TimeoutResult evaluate(ReadContext context) {
        TimeoutResult result = delegate.evaluate(context);
        long aggregate = timeoutMillis;

        // Stops early when waiting out the delegate's delay would reach the total limit; for
        // example, a limit of 1000, an elapsed time of 800 and a delay of 250 gives STOP.
        if (aggregate > 0L && context.elapsed >= aggregate - result.delay) {
            TimeoutResult timeoutValue = TimeoutResult.STOP;
            return timeoutValue;
        } else {
            TimeoutResult updated = result;
            return updated;
        }
    }
}
