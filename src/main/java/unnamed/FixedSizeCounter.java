/*
 * MenuHost with no content: whatever kind holds, it reports an item count of 0, a selected index
 * of 0 and an empty children map, and refresh does nothing.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class FixedSizeCounter implements MenuHost {
    public final byte kind;

    public FixedSizeCounter(byte kind) {
        this.kind = kind;
    }

    /**
     * Both branches here and in flushBuffers are empty, so kind changes nothing.
     */
    private void releaseBuffers() {
        switch (this.kind) {
            case 0:

            default:

        }
    }

    private void flushBuffers() {
        switch (this.kind) {
            case 0:

            default:

        }
    }

    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public int getSelectedIndex() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public Map getChildren() {
        switch (this.kind) {
            case 0:
                // MapsKt.emptyMap gives Kotlin's shared read-only empty map, so callers cannot add
                // children to it.
                return MapsKt.emptyMap();
            default:
                return MapsKt.emptyMap();
        }
    }

    @Override
    public void refresh() {
    }

}
