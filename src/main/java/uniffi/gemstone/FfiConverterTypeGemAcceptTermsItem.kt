/*
 * Encodes each GemAcceptTermsItem as a 4-byte int equal to its ordinal plus one; read maps that
 * back and throws on any out-of-range int.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAcceptTermsItem: FfiConverterRustBuffer<GemAcceptTermsItem> {
    override fun read(buf: ByteBuffer) = try {
        GemAcceptTermsItem.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAcceptTermsItem) = 4UL

    override fun write(value: GemAcceptTermsItem, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
