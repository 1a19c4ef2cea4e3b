/*
 * Iterates the longs from first to last inclusive in steps of one; if first exceeds last the
 * iterator starts empty.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongRangeIterator implements Iterator, KMappedMarker {
    public final long end;
    public boolean hasMore;
    public long current;

    public LongRangeIterator(long first, long last) {
        this.end = last;
        boolean inBounds = first <= last;
        this.hasMore = inBounds;
        // For an empty range current is set to last, so a call to next meets value == end with
        // hasMore false and reports no element.
        this.current = inBounds ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Object next() {
        long value = current;
        // Reaching end clears hasMore instead of advancing, so end is returned once and current
        // never passes it; for 3 to 5 the calls return 3, 4, 5, then hasNext is false.
        if (value == end) {
            if (!hasMore) {
                Logger2.noSuchElement();
                return null;
            }
            hasMore = false;
        } else {
            current = 1 + value;
        }
        return Long.valueOf(value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
