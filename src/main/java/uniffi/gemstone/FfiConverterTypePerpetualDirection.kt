/*
 * Encodes the direction enum as a 4-byte int holding its ordinal plus one, so the first constant
 * is written as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePerpetualDirection : FfiConverterRustBuffer<PerpetualDirection> {
    override fun read(buf: ByteBuffer) =
        try {
            PerpetualDirection.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            // A stored 0 or a value above the constant count indexes out of range and ends here.
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: PerpetualDirection) = 4UL

    override fun write(
        value: PerpetualDirection,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
