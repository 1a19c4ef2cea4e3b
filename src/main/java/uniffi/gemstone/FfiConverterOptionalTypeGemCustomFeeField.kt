/*
 * Carries a nullable GemCustomFeeField over the buffer: a 0 tag for null, otherwise a 1 tag and
 * then the field's encoding from FfiConverterTypeGemCustomFeeField.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemCustomFeeField: FfiConverterRustBuffer<GemCustomFeeField?> {
    override fun read(buf: ByteBuffer): GemCustomFeeField? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemCustomFeeField.read(buf)
    }

    override fun allocationSize(value: GemCustomFeeField?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemCustomFeeField.allocationSize(value)
        }
    }

    override fun write(value: GemCustomFeeField?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The field bytes follow the 1 tag directly, matching where read expects them.
            FfiConverterTypeGemCustomFeeField.write(value, buf)
        }
    }
}
