package unnamed;

import java.nio.ByteBuffer;

public abstract class PrefixedBytes {
    public static final ByteArrayValue EMPTY = ByteArrayValue.of(new byte[0]);

    /**
     * Five bytes: the prefix byte 1, then the int in big-endian order, which is ByteBuffer's
     * default.
     */
    public static final ByteArrayValue withOnePrefix(int i) {
        return ByteArrayValue.of(ByteBuffer.allocate(5).put((byte) 1).putInt(i).array());
    }

    public static final ByteArrayValue withZeroPrefix(int i) {
        return ByteArrayValue.of(ByteBuffer.allocate(5).put((byte) 0).putInt(i).array());
    }
}
