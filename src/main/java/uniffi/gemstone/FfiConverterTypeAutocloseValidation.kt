/*
 * Converts an AutocloseValidation to and from a four-byte int holding its ordinal plus one, and
 * reads back by subtracting one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeAutocloseValidation : FfiConverterRustBuffer<AutocloseValidation> {
    override fun read(buf: ByteBuffer) = try {
        // Any int outside 1 to the constant count fails the array index and is rethrown as a
        // RuntimeException.
        AutocloseValidation.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AutocloseValidation) = 4UL

    override fun write(value: AutocloseValidation, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
