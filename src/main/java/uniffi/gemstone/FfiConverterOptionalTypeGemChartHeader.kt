/*
 * Encodes a nullable GemChartHeader as a tag byte, 0 or 1, followed by the header's own encoding
 * when present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemChartHeader: FfiConverterRustBuffer<GemChartHeader?> {
    override fun read(buf: ByteBuffer): GemChartHeader? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemChartHeader.read(buf)
    }

    override fun allocationSize(value: GemChartHeader?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: an inner size of 20 gives 21 here; for null the result is 1, since only the
            // tag is written.
            return 1UL + FfiConverterTypeGemChartHeader.allocationSize(value)
        }
    }

    override fun write(value: GemChartHeader?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemChartHeader.write(value, buf)
        }
    }
}
