/*
 * Accumulates shorts for kotlinx.serialization and builds them into a boxed UShortArray holding
 * the first size elements.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
    public int size;
    public short[] buffer;

    @Override
    public final Object build$kotlinx_serialization_core() {
        short[] buffer = this.buffer;
        int size = this.size;
        // Copies the filled part, so later writes to the buffer don't change the array that was
        // built.
        return UnsignedBoxes.boxUShortArray(Arrays.copyOf(buffer, size));
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int n) {
        short[] buffer = this.buffer;
        // Grows to twice the current length or to n, whichever is larger: a length of 4 with n 5
        // gives 8, and with n 10 gives 10.
        if (buffer.length < n) {
            int newLength = buffer.length * 2;
            if (n >= newLength) {
                newLength = n;
            }

            this.buffer = Arrays.copyOf(buffer, newLength);
        }

    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
