/*
 * Encodes a GemSelectAssetSection as one 4-byte Int, its ordinal plus one, and decodes by indexing
 * values() with that Int minus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSelectAssetSection: FfiConverterRustBuffer<GemSelectAssetSection> {
    override fun read(buf: ByteBuffer) = try {
        GemSelectAssetSection.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemSelectAssetSection) = 4UL

    override fun write(value: GemSelectAssetSection, buf: ByteBuffer) {
        // Because the value comes from the ordinal, reordering the enum entries changes what every
        // entry is written as.
        buf.putInt(value.ordinal + 1)
    }
}
