/*
 * Encodes ReportReason as a 4-byte int of its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeReportReason: FfiConverterRustBuffer<ReportReason> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting one maps wire value 1 to the first constant, and any value out of range
        // fails below.
        ReportReason.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ReportReason) = 4UL

    override fun write(value: ReportReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
