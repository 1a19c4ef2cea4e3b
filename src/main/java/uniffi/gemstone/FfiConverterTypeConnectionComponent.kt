/*
 * Converts ConnectionComponent as a 4-byte Int holding a 1-based ordinal.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeConnectionComponent : FfiConverterRustBuffer<ConnectionComponent> {
    // Enum values are written 1-based
    override fun read(buf: ByteBuffer) =
        try {
            // A stored value of 0, or one above the number of constants, falls outside values()
            // and is reported as a RuntimeException.
            ConnectionComponent.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: ConnectionComponent) = 4UL

    override fun write(value: ConnectionComponent, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
