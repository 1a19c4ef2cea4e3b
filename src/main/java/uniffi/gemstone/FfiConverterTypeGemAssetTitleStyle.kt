/*
 * Encodes GemAssetTitleStyle as a 4-byte Int holding its ordinal plus one, so inserting or
 * reordering enum entries changes the bytes. read maps the Int back and fails on unknown values.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetTitleStyle: FfiConverterRustBuffer<GemAssetTitleStyle> {
    override fun read(buf: ByteBuffer) = try {
        GemAssetTitleStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAssetTitleStyle) = 4UL

    override fun write(value: GemAssetTitleStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
