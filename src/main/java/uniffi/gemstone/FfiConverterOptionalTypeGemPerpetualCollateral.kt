/*
 * Gives GemPerpetualCollateral an optional form: a 0 byte stands for null, and a 1 byte precedes
 * the FfiConverterTypeGemPerpetualCollateral payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemPerpetualCollateral: FfiConverterRustBuffer<GemPerpetualCollateral?> {
    override fun read(buf: ByteBuffer): GemPerpetualCollateral? {
        // Returning null here consumes only the flag byte; a nonzero flag makes the inner
        // converter continue from the next byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemPerpetualCollateral.read(buf)
    }

    override fun allocationSize(value: GemPerpetualCollateral?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemPerpetualCollateral.allocationSize(value)
        }
    }

    override fun write(value: GemPerpetualCollateral?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemPerpetualCollateral.write(value, buf)
        }
    }
}
