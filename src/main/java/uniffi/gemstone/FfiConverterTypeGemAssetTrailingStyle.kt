/*
 * Reads and writes GemAssetTrailingStyle as a fixed 4-byte Int equal to its ordinal plus one. For
 * example, the third entry is written as 3 and read back from index 2.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetTrailingStyle: FfiConverterRustBuffer<GemAssetTrailingStyle> {
    override fun read(buf: ByteBuffer) = try {
        GemAssetTrailingStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAssetTrailingStyle) = 4UL

    override fun write(value: GemAssetTrailingStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
