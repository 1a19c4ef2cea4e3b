/*
 * Bridges an optional GemCandleChart over the buffer: write puts 0 or 1, then the chart if
 * present; read mirrors that order; allocationSize adds the tag byte.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemCandleChart: FfiConverterRustBuffer<GemCandleChart?> {
    override fun read(buf: ByteBuffer): GemCandleChart? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemCandleChart.read(buf)
    }

    override fun allocationSize(value: GemCandleChart?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemCandleChart.allocationSize(value)
        }
    }

    override fun write(value: GemCandleChart?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing 1 before the chart keeps the layout in step with read, which decodes a chart
            // after any non-zero tag.
            buf.put(1)
            FfiConverterTypeGemCandleChart.write(value, buf)
        }
    }
}
