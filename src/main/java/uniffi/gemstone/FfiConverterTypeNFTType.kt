/*
 * Encodes NftType by writing its ordinal plus one as a 4-byte integer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeNFTType : FfiConverterRustBuffer<NftType> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 yields the first constant; 0 or a number beyond the last constant goes to the
        // catch.
        NftType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.logError("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: NftType) = 4UL

    override fun write(value: NftType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
