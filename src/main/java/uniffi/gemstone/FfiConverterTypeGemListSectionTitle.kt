/*
 * Reads and writes GemListSectionTitle as a 4-byte int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemListSectionTitle : FfiConverterRustBuffer<GemListSectionTitle> {
    override fun read(buf: ByteBuffer) = try {
        GemListSectionTitle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemListSectionTitle) = 4UL

    /**
     * Writing ordinal + 1 keeps 0 out of the valid tags, matching the minus one applied in read.
     */
    override fun write(value: GemListSectionTitle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
