/*
 * Stores each SupportMessageStatus as a 4-byte int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSupportMessageStatus : FfiConverterRustBuffer<SupportMessageStatus> {
    /**
     * Reading 0 gives index -1, which throws and is rethrown as RuntimeException.
     */
    override fun read(buf: ByteBuffer) = try {
        SupportMessageStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SupportMessageStatus) = 4UL

    override fun write(value: SupportMessageStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
