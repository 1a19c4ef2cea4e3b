/*
 * Writes a Currency as its ordinal plus one in a 4-byte Int and reads it back by subtracting one,
 * so the tags run from 1 to the variant count.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeCurrency: FfiConverterRustBuffer<Currency> {
    override fun read(buf: ByteBuffer): Currency {
        return try {
            Currency.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: Currency) = 4UL

    override fun write(value: Currency, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
