/*
 * Builds five-byte values made of one marker byte, 0 or 1, followed by the int in big-endian
 * order. For example, withOnePrefix(2) gives 01 00 00 00 02.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;
import java.nio.ByteBuffer;

public abstract class PrefixedBytes {
    public static final Bytes EMPTY = Bytes.copyFrom(new byte[0]);

    public static final Bytes withOnePrefix(int i) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(i).array());
    }

    public static final Bytes withZeroPrefix(int i) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(i).array());
    }
}
