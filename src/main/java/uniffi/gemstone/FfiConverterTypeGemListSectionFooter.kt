/*
 * Reads and writes GemListSectionFooter as a 4-byte int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemListSectionFooter : FfiConverterRustBuffer<GemListSectionFooter> {
    /**
     * A tag of 0 gives index -1, which throws an out-of-bounds exception that is caught and passed
     * to ExceptionHelper.fail with its cause.
     */
    override fun read(buf: ByteBuffer) = try {
        GemListSectionFooter.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemListSectionFooter) = 4UL

    override fun write(value: GemListSectionFooter, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
