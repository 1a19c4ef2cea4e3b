/*
 * Encodes GemRefreshKind as a 4-byte integer holding its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRefreshKind: FfiConverterRustBuffer<GemRefreshKind> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 0 maps to index -1 and too large a tag runs past values(); both end in the
        // RuntimeException below.
        GemRefreshKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemRefreshKind) = 4UL

    override fun write(value: GemRefreshKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
