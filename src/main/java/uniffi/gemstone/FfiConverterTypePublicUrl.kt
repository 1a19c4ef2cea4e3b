/*
 * Stores PublicUrl values as four-byte integers one above their ordinal. Read subtracts one to
 * find the constant, and numbers outside the enum's range reach the catch block.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypePublicUrl: FfiConverterRustBuffer<PublicUrl> {
    override fun read(buf: ByteBuffer) = try {
        PublicUrl.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PublicUrl) = 4UL

    override fun write(value: PublicUrl, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
