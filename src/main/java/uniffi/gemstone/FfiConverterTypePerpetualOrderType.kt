/*
 * Encodes each PerpetualOrderType as a 4-byte Int of its ordinal plus one, so the first constant
 * travels as 1. read undoes the shift to index values(), and a tag of 0 or one past the last
 * constant throws.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePerpetualOrderType: FfiConverterRustBuffer<PerpetualOrderType> {
    override fun read(buf: ByteBuffer) = try {
        PerpetualOrderType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PerpetualOrderType) = 4UL

    override fun write(value: PerpetualOrderType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
