package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Converts ChartPeriod as a single 4-byte Int holding a 1-based ordinal.
 */
public object FfiConverterTypeChartPeriod : FfiConverterRustBuffer<ChartPeriod> {
    // Enum values are written 1-based
    override fun read(buf: ByteBuffer) =
        try {
            // For example, a stored 0 gives index -1. Like any other index out of range, it is
            // reported as a RuntimeException.
            ChartPeriod.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: ChartPeriod) = 4UL

    override fun write(value: ChartPeriod, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
