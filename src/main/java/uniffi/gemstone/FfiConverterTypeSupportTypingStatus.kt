/*
 * Encodes SupportTypingStatus as a 4-byte int equal to its ordinal plus one, so 0 is never a valid
 * encoded value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSupportTypingStatus : FfiConverterRustBuffer<SupportTypingStatus> {
    override fun read(buf: ByteBuffer) = try {
        SupportTypingStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SupportTypingStatus) = 4UL

    /**
     * Reordering the enum constants changes the numbers written here.
     */
    override fun write(value: SupportTypingStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
