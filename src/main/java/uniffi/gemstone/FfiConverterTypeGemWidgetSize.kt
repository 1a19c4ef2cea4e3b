/*
 * Encodes GemWidgetSize constants as a 4-byte Int tag equal to ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemWidgetSize: FfiConverterRustBuffer<GemWidgetSize> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0, or one above the number of constants, gives an out-of-range index, which is
        // rethrown as a RuntimeException.
        GemWidgetSize.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemWidgetSize) = 4UL

    override fun write(value: GemWidgetSize, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
