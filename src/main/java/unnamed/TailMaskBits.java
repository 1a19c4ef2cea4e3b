/*
 * Sets up a bit set sized to a serial descriptor's element count, with the bits past the last
 * element already set so they never look like missing elements.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TailMaskBits {
    public static final long[] EMPTY_LONGS = new long[0];
    public final SerialDescriptor bounds;
    public final Function2 owner;
    public long tailMask;
    public final long[] words;

    public TailMaskBits(SerialDescriptor serialDescriptor, Function2 lambdaDispatchAdapter) {
        Objects.requireNonNull(serialDescriptor);
        this.bounds = serialDescriptor;
        this.owner = lambdaDispatchAdapter;
        int elementCount = serialDescriptor.getElementsCount();
        if (elementCount <= 64) {
            // With up to 64 elements only tailMask is used and no extra words are allocated: 10
            // elements set bits 10 to 63, and exactly 64 set none, since a Java shift of 64 would
            // leave every bit set.
            this.tailMask = elementCount == 64 ? 0L : -1L << elementCount;
            this.words = EMPTY_LONGS;
            return;
        }
        this.tailMask = 0L;
        // Above 64 elements, each word holds 64 more elements; 130 elements give 129 >>> 6 = 2
        // words.
        int slotCount = (elementCount - 1) >>> 6;
        long[] jArr = new long[slotCount];
        // bits past the last element in the final slot start out set
        if ((elementCount & 63) != 0) {
            // Java shifts a long by the count mod 64, so for 130 elements this sets bits 2 to 63
            // of the last word; a count that is a multiple of 64 fills the last word and masks
            // nothing.
            jArr[slotCount - 1] = -1L << elementCount;
        }
        this.words = jArr;
    }
}
