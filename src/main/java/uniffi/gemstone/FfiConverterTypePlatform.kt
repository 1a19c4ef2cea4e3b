/*
 * Maps Platform constants to and from a 4-byte Int in a ByteBuffer, writing ordinal plus one and
 * subtracting one on read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePlatform : FfiConverterRustBuffer<Platform> {
    override fun read(buf: ByteBuffer) =
        try {

            // An Int of 0 yields index -1 and throws.
            Platform.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: Platform) = 4UL

    override fun write(value: Platform, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
