/*
 * Encodes GemAssetSectionKind as a 4-byte Int equal to its ordinal plus one, so the first entry is
 * written as 1. read subtracts one and turns any out-of-range value into a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetSectionKind: FfiConverterRustBuffer<GemAssetSectionKind> {
    override fun read(buf: ByteBuffer) = try {
        GemAssetSectionKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAssetSectionKind) = 4UL

    override fun write(value: GemAssetSectionKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
