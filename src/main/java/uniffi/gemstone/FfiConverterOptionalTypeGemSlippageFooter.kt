/*
 * Serializes an optional GemSlippageFooter as a flag byte plus, for non-null values, the bytes of
 * FfiConverterTypeGemSlippageFooter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSlippageFooter: FfiConverterRustBuffer<GemSlippageFooter?> {
    override fun read(buf: ByteBuffer): GemSlippageFooter? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSlippageFooter.read(buf)
    }

    override fun allocationSize(value: GemSlippageFooter?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size adds one flag byte to the inner size, so 9 becomes 10, while null takes 1.
            return 1UL + FfiConverterTypeGemSlippageFooter.allocationSize(value)
        }
    }

    override fun write(value: GemSlippageFooter?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSlippageFooter.write(value, buf)
        }
    }
}
