package unnamed;

/**
 * Wraps a single fixed timestamp as a ValueSource.
 */
public final class TimestampValue implements ValueSource {
    public final long timestamp;

    public TimestampValue(long timestamp) {
        this.timestamp = timestamp;
    }
}
