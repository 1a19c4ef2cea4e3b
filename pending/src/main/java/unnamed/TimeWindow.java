/*
 * Immutable holder that pairs a start time and an end time with a source scope and an interval
 * spec. The constructor does not check that the start comes before the end.
 */
package unnamed;

public final class TimeWindow {
    public final ScopeHolder2 source;
    public final long startTime;
    public final long endTime;
    public final IntervalSpec interval;
    public TimeWindow(long startTime, long endTime, ScopeHolder2 source, IntervalSpec interval) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
    }
}
