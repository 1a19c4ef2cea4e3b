/*
 * Reads and writes a nullable GemChart using a leading 0/1 tag byte and FfiConverterTypeGemChart
 * for the body.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemChart: FfiConverterRustBuffer<GemChart?> {
    override fun read(buf: ByteBuffer): GemChart? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemChart.read(buf)
    }

    override fun allocationSize(value: GemChart?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemChart.allocationSize(value)
        }
    }

    override fun write(value: GemChart?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The order of tag then body is required, because read checks the tag first to know
            // whether a chart follows.
            buf.put(1)
            FfiConverterTypeGemChart.write(value, buf)
        }
    }
}
