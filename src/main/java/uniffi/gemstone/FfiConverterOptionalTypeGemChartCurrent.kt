/*
 * Handles an optional GemChartCurrent in the buffer by writing a presence tag ahead of the
 * FfiConverterTypeGemChartCurrent encoding and reading it back in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemChartCurrent: FfiConverterRustBuffer<GemChartCurrent?> {
    override fun read(buf: ByteBuffer): GemChartCurrent? {
        // Any tag other than 0 is accepted as present, not just 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemChartCurrent.read(buf)
    }

    override fun allocationSize(value: GemChartCurrent?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemChartCurrent.allocationSize(value)
        }
    }

    override fun write(value: GemChartCurrent?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemChartCurrent.write(value, buf)
        }
    }
}
