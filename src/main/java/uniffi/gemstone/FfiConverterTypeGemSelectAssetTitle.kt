/*
 * Encodes a GemSelectAssetTitle as a 4-byte Int, its ordinal plus one, and decodes the reverse
 * way.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSelectAssetTitle: FfiConverterRustBuffer<GemSelectAssetTitle> {
    override fun read(buf: ByteBuffer) = try {
        // An index that is negative or past the last entry is caught and rethrown as
        // RuntimeException with the original as cause.
        GemSelectAssetTitle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemSelectAssetTitle) = 4UL

    override fun write(value: GemSelectAssetTitle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
