/*
 * Converts VerificationStatus to and from a 4-byte Int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeVerificationStatus : FfiConverterRustBuffer<VerificationStatus> {
    override fun read(buf: ByteBuffer) = try {
        // With, say, three constants, a stored 4 gives index 3, which is out of range and is
        // rethrown as a RuntimeException.
        VerificationStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: VerificationStatus) = 4UL

    override fun write(value: VerificationStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
