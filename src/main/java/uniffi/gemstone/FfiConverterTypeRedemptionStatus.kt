/*
 * Encodes RedemptionStatus as a 4-byte int holding its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeRedemptionStatus: FfiConverterRustBuffer<RedemptionStatus> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 maps to index 0, while zero or out-of-range values throw and reach the
        // failure below.
        RedemptionStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RedemptionStatus) = 4UL

    override fun write(value: RedemptionStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
