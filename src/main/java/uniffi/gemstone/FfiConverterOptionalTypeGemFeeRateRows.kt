/*
 * Encodes a nullable GemFeeRateRows as a 0 or 1 tag byte and, when present, the rows' encoding
 * from FfiConverterTypeGemFeeRateRows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemFeeRateRows: FfiConverterRustBuffer<GemFeeRateRows?> {
    override fun read(buf: ByteBuffer): GemFeeRateRows? {
        // Only the tag byte is read on this path; non-zero tags lead to decoding the rows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemFeeRateRows.read(buf)
    }

    override fun allocationSize(value: GemFeeRateRows?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemFeeRateRows.allocationSize(value)
        }
    }

    override fun write(value: GemFeeRateRows?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemFeeRateRows.write(value, buf)
        }
    }
}
