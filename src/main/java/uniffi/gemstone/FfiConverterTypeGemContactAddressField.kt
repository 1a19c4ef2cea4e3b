/*
 * Encodes GemContactAddressField as a four-byte int that holds the ordinal plus one, which read
 * turns back into a constant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemContactAddressField: FfiConverterRustBuffer<GemContactAddressField> {
    override fun read(buf: ByteBuffer) = try {
        // A stored value that is out of range, including 0, is rethrown as RuntimeException.
        GemContactAddressField.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemContactAddressField) = 4UL

    override fun write(value: GemContactAddressField, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
