/*
 * Immutable stats where mergeWith yields a new instance: durations are added through
 * LayoutPositions.plus, the later of the two timestamps is kept, and hasUpdates is true if either
 * side has it.
 */
package unnamed;

public final class AccumulatedStats {

    public final long durationMillis;

    public final long latestTimestamp;

    public final boolean hasUpdates;

    public AccumulatedStats(long duration, long timestamp, boolean updated) {
        this.durationMillis = duration;
        this.latestTimestamp = timestamp;
        this.hasUpdates = updated;
    }

    /**
     * For example, timestamps 5 and 9 give 9, and flags false and true give true.
     */
    public final AccumulatedStats mergeWith(AccumulatedStats other) {
        return new AccumulatedStats(
                LayoutPositions.plus(this.durationMillis, other.durationMillis),
                Math.max(this.latestTimestamp, other.latestTimestamp),
                this.hasUpdates || other.hasUpdates
        );
    }
}
