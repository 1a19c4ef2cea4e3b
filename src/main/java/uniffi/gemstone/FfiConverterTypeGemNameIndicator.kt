/*
 * Carries GemNameIndicator across the FFI as a 4-byte int tag, written as ordinal + 1 and read
 * back as tag - 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemNameIndicator: FfiConverterRustBuffer<GemNameIndicator> {
    override fun read(buf: ByteBuffer): GemNameIndicator {
        return try {
            GemNameIndicator.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemNameIndicator): ULong = 4UL

    /**
     * The + 1 here must mirror the - 1 in read, or each value would decode as its neighbour.
     */
    override fun write(value: GemNameIndicator, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
