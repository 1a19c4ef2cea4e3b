/*
 * Serializes an optional GemConfirmFeeSelection as a tag byte and, when present, the bytes
 * produced by FfiConverterTypeGemConfirmFeeSelection.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemConfirmFeeSelection: FfiConverterRustBuffer<GemConfirmFeeSelection?> {
    override fun read(buf: ByteBuffer): GemConfirmFeeSelection? {
        // Since only 0 means null, a tag of 2 is handled the same as 1, and a selection is
        // decoded.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemConfirmFeeSelection.read(buf)
    }

    override fun allocationSize(value: GemConfirmFeeSelection?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemConfirmFeeSelection.allocationSize(value)
        }
    }

    override fun write(value: GemConfirmFeeSelection?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemConfirmFeeSelection.write(value, buf)
        }
    }
}
