/*
 * Encodes NftAttributeType as a 4-byte integer holding its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeNFTAttributeType : FfiConverterRustBuffer<NftAttributeType> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting one maps a stored 1 to the first constant; out-of-range values, including 0,
        // go to the catch.
        NftAttributeType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.logError("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: NftAttributeType) = 4UL

    override fun write(value: NftAttributeType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
