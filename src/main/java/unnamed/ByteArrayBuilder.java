/*
 * Growable byte buffer that serializers fill; build turns its used part into an unsigned byte
 * array.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {
    public byte[] buffer;
    public int length;

    @Override
    public final Object build$kotlinx_serialization_core() {
        // Only the first length bytes are copied, so spare capacity never shows in the result.
        byte[] copy = Arrays.copyOf(this.buffer, this.length);
        return UnsignedBoxes.boxUByteArray(copy);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        byte[] current = this.buffer;
        // Grows to the larger of the request and double the old size: with 8 bytes, a request for
        // 10 gives 16 and a request for 20 gives 20.
        if (current.length < i) {
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.length;
    }
}
