/*
 * Encodes GemBannerStyle as a 4-byte Int equal to its ordinal plus one, so the first constant is
 * 1; read subtracts one and turns an out-of-range value into RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerStyle: FfiConverterRustBuffer<GemBannerStyle> {
    override fun read(buf: ByteBuffer) = try {
        GemBannerStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemBannerStyle) = 4UL

    override fun write(value: GemBannerStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
