/*
 * Writes each PriceProvider as a four-byte integer, its ordinal plus one, and read maps the
 * integer back by subtracting one, so a stored 1 yields the first constant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypePriceProvider: FfiConverterRustBuffer<PriceProvider> {
    override fun read(buf: ByteBuffer) = try {
        PriceProvider.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PriceProvider) = 4UL

    override fun write(value: PriceProvider, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
