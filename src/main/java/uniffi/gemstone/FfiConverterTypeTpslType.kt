/*
 * Encodes each TpslType as a four-byte int equal to its ordinal plus one, and decodes by
 * subtracting one. Any value outside 1 to the number of constants raises a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTpslType : FfiConverterRustBuffer<TpslType> {
    override fun read(buf: ByteBuffer) = try {
        TpslType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TpslType) = 4UL

    override fun write(value: TpslType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
