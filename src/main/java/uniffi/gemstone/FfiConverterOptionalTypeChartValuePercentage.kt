/*
 * Encodes and decodes a nullable ChartValuePercentage with a single presence byte in front of the
 * payload, so for a non-null value allocationSize returns one more byte than the inner size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeChartValuePercentage: FfiConverterRustBuffer<ChartValuePercentage?> {
    override fun read(buf: ByteBuffer): ChartValuePercentage? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChartValuePercentage.read(buf)
    }

    override fun allocationSize(value: ChartValuePercentage?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeChartValuePercentage.allocationSize(value)
        }
    }

    override fun write(value: ChartValuePercentage?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The payload follows the tag immediately, with no padding or length prefix added at
            // this level.
            buf.put(1)
            FfiConverterTypeChartValuePercentage.write(value, buf)
        }
    }
}
