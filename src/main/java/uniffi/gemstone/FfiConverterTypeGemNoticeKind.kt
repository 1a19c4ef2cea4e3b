/*
 * Encodes the notice-kind enum as its ordinal plus one in 4 bytes and decodes it by indexing
 * values(), so tag 1 is the first constant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNoticeKind: FfiConverterRustBuffer<GemNoticeKind> {
    override fun read(buf: ByteBuffer) = try {
        GemNoticeKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemNoticeKind) = 4UL

    override fun write(value: GemNoticeKind, buf: ByteBuffer) {
        // Reordering the enum constants changes the numbers written, so any decoder must use the
        // same order.
        buf.putInt(value.ordinal + 1)
    }
}
