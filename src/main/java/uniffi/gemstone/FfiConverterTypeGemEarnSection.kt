/*
 * Encodes a GemEarnSection as a 4-byte int of its ordinal plus one. On read it maps the int back
 * and throws a RuntimeException when the int is out of range.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemEarnSection: FfiConverterRustBuffer<GemEarnSection> {
    override fun read(buf: ByteBuffer) = try {
        GemEarnSection.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemEarnSection) = 4UL

    override fun write(value: GemEarnSection, buf: ByteBuffer) {
        // Reordering the enum constants changes these codes.
        buf.putInt(value.ordinal + 1)
    }
}
