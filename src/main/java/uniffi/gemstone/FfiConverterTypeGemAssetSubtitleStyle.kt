/*
 * Writes each GemAssetSubtitleStyle as a 4-byte Int equal to its ordinal plus one. read reverses
 * this, so an Int of 0 or one past the last entry raises a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetSubtitleStyle: FfiConverterRustBuffer<GemAssetSubtitleStyle> {
    override fun read(buf: ByteBuffer) = try {
        GemAssetSubtitleStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAssetSubtitleStyle) = 4UL

    override fun write(value: GemAssetSubtitleStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
