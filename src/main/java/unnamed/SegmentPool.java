/*
 * Pool of reusable okio segments, split into buckets chosen by the current thread id. Each bucket
 * is an AtomicReference to a singly linked chain of free segments. While a thread edits a chain,
 * EMPTY_SEGMENT is swapped in as a marker. Recycle and obtain therefore never wait: when a bucket
 * is busy, recycle drops the segment and obtain allocates a new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import okio.Segment;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);

    public static final int hashMask;
    public static final AtomicReference[] hashBuckets;

    public static final void recycle(Segment segment) {
        segment.getClass();
        // Only detached segments may be recycled, and shared segments are never pooled.
        if (segment.next != null || segment.prev != null) {
            Logger3.fail("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        // hashMask is a power of two, so masking with hashMask - 1 gives an index from 0 to
        // hashMask - 1.
        int index = (int) (Thread.currentThread().getId() & (hashMask - 1L));
        AtomicReference obj = hashBuckets[index];
        Segment oldTail = (Segment) obj.getAndSet(EMPTY_SEGMENT);
        // another thread holds this bucket; drop the segment
        if (oldTail == EMPTY_SEGMENT) {
            return;
        }

        int oldTailSize = ((oldTail != null) ? oldTail.limit : 0);
        // bucket is full: put the chain back and drop the segment
        if (oldTailSize >= 65536) {
            obj.set(oldTail);
            return;
        }

        segment.next = oldTail;
        segment.pos = 0;
        // The head's limit records the chain's total size. Each recycled segment adds 8192, so a
        // chain of 8 segments reaches 65536 and rejects further ones.
        segment.limit = oldTailSize + 8192;
        obj.set(segment);
    }

    public static final Segment obtain() {
        int index = (int) (Thread.currentThread().getId() & (hashMask - 1L));
        AtomicReference obj = hashBuckets[index];
        Segment first = (Segment) obj.getAndSet(EMPTY_SEGMENT);
        if (first == EMPTY_SEGMENT) {
            return new Segment();
        }
        // An empty bucket is restored to null before a fresh segment is allocated.
        if (first == null) {
            obj.set(null);
            return new Segment();
        }

        // The next segment becomes the new head, and the taken one is detached with its limit
        // reset to 0.
        obj.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors() * 2;
        // The highest power of two not above twice the processor count minus one. With 4
        // processors, 8 - 1 = 7 gives 4 buckets; with 1 processor, 2 - 1 = 1 gives a single
        // bucket.
        hashMask = Integer.highestOneBit(availableProcessors - 1);

        AtomicReference[] buckets = new AtomicReference[hashMask];
        for (int i = 0; i < hashMask; i++) {
            buckets[i] = new AtomicReference();
        }
        hashBuckets = buckets;
    }
}
