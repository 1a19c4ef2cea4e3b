/*
 * Encodes an AddressType as a 4-byte int equal to its ordinal plus one, and decodes it by
 * subtracting one before indexing values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

internal object FfiConverterTypeAddressType : FfiConverterRustBuffer<AddressType> {
    override fun read(buf: ByteBuffer) =
        try {
            // An out-of-range value, such as 0, fails with an error instead of mapping to an
            // entry.
            AddressType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: AddressType) = 4UL

    override fun write(value: AddressType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
