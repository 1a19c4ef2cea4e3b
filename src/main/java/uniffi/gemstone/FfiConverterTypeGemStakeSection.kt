/*
 * Maps each GemStakeSection constant to a fixed 4-byte Int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemStakeSection: FfiConverterRustBuffer<GemStakeSection> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0, a negative tag or one past the last constant fails the index and is
        // rethrown.
        GemStakeSection.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemStakeSection) = 4UL

    override fun write(value: GemStakeSection, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
