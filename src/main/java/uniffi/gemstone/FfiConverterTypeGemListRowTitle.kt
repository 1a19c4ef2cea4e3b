/*
 * Encodes each GemListRowTitle as ordinal + 1 in a 4-byte int, and reading subtracts one and
 * indexes values(). So the constant at ordinal 2 is written as 3 and read back from index 2.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemListRowTitle : FfiConverterRustBuffer<GemListRowTitle> {
    override fun read(buf: ByteBuffer) = try {
        GemListRowTitle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemListRowTitle) = 4UL

    override fun write(value: GemListRowTitle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
