/*
 * Encodes a GemAssetMenuIcon as a four-byte, one-based ordinal.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetMenuIcon: FfiConverterRustBuffer<GemAssetMenuIcon> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 maps to the first constant; 0 or anything past the last constant fails the
        // index and is rethrown.
        GemAssetMenuIcon.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAssetMenuIcon) = 4UL

    override fun write(value: GemAssetMenuIcon, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
