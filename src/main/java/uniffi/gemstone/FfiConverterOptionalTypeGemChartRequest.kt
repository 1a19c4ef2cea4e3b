/*
 * Converts an optional GemChartRequest by prepending one presence byte to what
 * FfiConverterTypeGemChartRequest writes, and strips that byte again on read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemChartRequest: FfiConverterRustBuffer<GemChartRequest?> {
    override fun read(buf: ByteBuffer): GemChartRequest? {
        if (buf.get().toInt() == 0) {
            // Returning here leaves the position just past the tag, so a following field starts at
            // the next byte.
            return null
        }
        return FfiConverterTypeGemChartRequest.read(buf)
    }

    override fun allocationSize(value: GemChartRequest?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemChartRequest.allocationSize(value)
        }
    }

    override fun write(value: GemChartRequest?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemChartRequest.write(value, buf)
        }
    }
}
