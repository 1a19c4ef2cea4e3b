/*
 * Event carrying a boolean enabled state and a millisecond timestamp, both fixed at construction.
 */
package unnamed;

public final class TimedFlag extends FlagEvent {
    public final boolean enabled;
    public final long timestampMillis;

    public TimedFlag(long timestampMillis, boolean enabled) {
        this.timestampMillis = timestampMillis;
        this.enabled = enabled;
    }
}
