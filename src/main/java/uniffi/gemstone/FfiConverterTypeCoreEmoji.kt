/*
 * Maps each CoreEmoji to a 4-byte Int tag of ordinal plus one and back; for example the first
 * declared variant is written as 1, and tag 1 reads back as values()[0].
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeCoreEmoji: FfiConverterRustBuffer<CoreEmoji> {
    override fun read(buf: ByteBuffer): CoreEmoji {
        return try {
            CoreEmoji.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: CoreEmoji) = 4UL

    override fun write(value: CoreEmoji, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
