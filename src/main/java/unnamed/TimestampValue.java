/*
 * Press interaction carrying one long timestamp, fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

public final class TimestampValue implements PressInteraction {
    public final long timestamp;

    public TimestampValue(long timestamp) {
        this.timestamp = timestamp;
    }
}
