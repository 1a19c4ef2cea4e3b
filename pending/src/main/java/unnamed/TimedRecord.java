package unnamed;

/**
 * Continuation state carrying an elapsed-millisecond value.
 */
public final class TimedRecord extends ContinuationBase {
    public long elapsedMillis;

    public TimedRecord() {
    }
}
