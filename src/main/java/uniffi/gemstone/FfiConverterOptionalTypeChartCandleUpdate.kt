/*
 * Handles nullable ChartCandleUpdate values in the buffer format: a tag byte of 0 means absent,
 * and otherwise the tag is followed by the update as encoded by FfiConverterTypeChartCandleUpdate.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeChartCandleUpdate: FfiConverterRustBuffer<ChartCandleUpdate?> {
    override fun read(buf: ByteBuffer): ChartCandleUpdate? {
        // get() advances the buffer by one byte whether or not a value follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChartCandleUpdate.read(buf)
    }

    override fun allocationSize(value: ChartCandleUpdate?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeChartCandleUpdate.allocationSize(value)
        }
    }

    override fun write(value: ChartCandleUpdate?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeChartCandleUpdate.write(value, buf)
        }
    }
}
