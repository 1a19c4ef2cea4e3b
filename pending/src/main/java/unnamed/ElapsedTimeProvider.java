/*
 * Supplies elapsed time by asking the clock for its value, with the monotonic flag fixed at
 * construction choosing which reading.
 */
package unnamed;

public final class ElapsedTimeProvider implements ElapsedSource {
    public final Releasable clock;

    public final boolean monotonic;

    public ElapsedTimeProvider(Releasable clock, boolean z) {
        this.clock = clock;
        this.monotonic = z;
    }

    @Override
    public final long getElapsed() {
        return this.clock.valueFor(this.monotonic);
    }
}
