/*
 * Encodes Resource as a 4-byte int of its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeResource: FfiConverterRustBuffer<Resource> {
    override fun read(buf: ByteBuffer) = try {
        Resource.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Resource) = 4UL

    override fun write(value: Resource, buf: ByteBuffer) {
        // Adding one keeps wire values starting at 1, which matches the minus one in read.
        buf.putInt(value.ordinal + 1)
    }
}
