/*
 * Maps SignDigestType constants to and from a four-byte int that is one above the ordinal.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSignDigestType: FfiConverterRustBuffer<SignDigestType> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1, which throws like any value above the constant count and is
        // rethrown as RuntimeException.
        SignDigestType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SignDigestType) = 4UL

    override fun write(value: SignDigestType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
