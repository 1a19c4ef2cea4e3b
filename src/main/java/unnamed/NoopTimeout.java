/*
 * A Timeout that never expires. Deadline and duration settings are ignored, and both setters
 * return this same instance.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class NoopTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long timeoutMillis) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long duration, TimeUnit unit) {
        unit.getClass();
        return this;
    }
}
