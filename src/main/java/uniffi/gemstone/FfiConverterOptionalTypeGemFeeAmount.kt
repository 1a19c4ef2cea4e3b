/*
 * Converts a nullable GemFeeAmount to a buffer layout of one presence byte, followed by the
 * FfiConverterTypeGemFeeAmount bytes when an amount is present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemFeeAmount: FfiConverterRustBuffer<GemFeeAmount?> {
    override fun read(buf: ByteBuffer): GemFeeAmount? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemFeeAmount.read(buf)
    }

    override fun allocationSize(value: GemFeeAmount?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemFeeAmount.allocationSize(value)
        }
    }

    override fun write(value: GemFeeAmount?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing 1 before the amount lets read know a payload follows.
            buf.put(1)
            FfiConverterTypeGemFeeAmount.write(value, buf)
        }
    }
}
