/*
 * Encodes RecentActivityType in four bytes as ordinal plus one. Read subtracts one and indexes
 * values(), so with n constants only stored numbers 1 through n map to a constant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeRecentActivityType: FfiConverterRustBuffer<RecentActivityType> {
    override fun read(buf: ByteBuffer) = try {
        RecentActivityType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RecentActivityType) = 4UL

    override fun write(value: RecentActivityType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
