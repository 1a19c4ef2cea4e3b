/*
 * Maps SwapProvider to a 4-byte int holding its ordinal plus one, and back; reordering the enum's
 * constants changes every encoded value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeSwapProvider: FfiConverterRustBuffer<SwapProvider> {
    // Enum values are encoded 1-based on the wire.
    override fun read(buf: ByteBuffer) = try {
        // A buffer too short for getInt throws there, and that exception is not caught here.
        SwapProvider.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        throw e 
    }

    override fun allocationSize(value: SwapProvider) = 4UL

    override fun write(value: SwapProvider, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
