/*
 * Maps each GemCandleTickFormat to a four-byte integer, its ordinal plus one, and back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemCandleTickFormat: FfiConverterRustBuffer<GemCandleTickFormat> {
    override fun read(buf: ByteBuffer) = try {
        GemCandleTickFormat.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemCandleTickFormat) = 4UL

    override fun write(value: GemCandleTickFormat, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
