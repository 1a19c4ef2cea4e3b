/*
 * Long buffer whose used length is size, with spare capacity kept in values.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableLongArray extends ArrayBuffer {
    public int size;
    public long[] values;

    @Override
    public final Object toArray() {
        // Returns a new array trimmed to the used length, so later growth does not show through
        // it.
        long[] copy = Arrays.copyOf(this.values, this.size);
        return copy;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        long[] values = this.values;
        if (values.length < requiredCapacity) {
            // grow to at least double the current length
            int doubled = values.length * 2;
            // New length is the larger of double and required: length 4 needing 5 grows to 8,
            // needing 20 grows to 20, and an empty array grows straight to the required size.
            this.values = Arrays.copyOf(values, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
