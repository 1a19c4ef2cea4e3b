/*
 * Encodes PriceAlertDirection as a four-byte integer, its ordinal plus one, so the first constant
 * is written as 1. Read subtracts one to index values(), and out-of-range numbers reach the catch.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypePriceAlertDirection: FfiConverterRustBuffer<PriceAlertDirection> {
    override fun read(buf: ByteBuffer) = try {
        PriceAlertDirection.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PriceAlertDirection) = 4UL

    override fun write(value: PriceAlertDirection, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
