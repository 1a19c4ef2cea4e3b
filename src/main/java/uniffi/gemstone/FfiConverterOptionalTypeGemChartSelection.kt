/*
 * Carries a nullable GemChartSelection over the buffer with a one-byte tag in front of the
 * FfiConverterTypeGemChartSelection payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemChartSelection: FfiConverterRustBuffer<GemChartSelection?> {
    override fun read(buf: ByteBuffer): GemChartSelection? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemChartSelection.read(buf)
    }

    override fun allocationSize(value: GemChartSelection?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemChartSelection.allocationSize(value)
        }
    }

    override fun write(value: GemChartSelection?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // Write must fill exactly the bytes allocationSize counted: the single tag byte plus
            // the inner converter's size.
            FfiConverterTypeGemChartSelection.write(value, buf)
        }
    }
}
