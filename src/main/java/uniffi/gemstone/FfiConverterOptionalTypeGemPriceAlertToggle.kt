/*
 * Encodes an optional GemPriceAlertToggle as a one-byte flag and, only when non-null, the bytes
 * from FfiConverterTypeGemPriceAlertToggle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemPriceAlertToggle: FfiConverterRustBuffer<GemPriceAlertToggle?> {
    override fun read(buf: ByteBuffer): GemPriceAlertToggle? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemPriceAlertToggle.read(buf)
    }

    override fun allocationSize(value: GemPriceAlertToggle?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemPriceAlertToggle.allocationSize(value)
        }
    }

    override fun write(value: GemPriceAlertToggle?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag must come before the payload because read decides from that first byte
            // alone whether to call the inner converter.
            buf.put(1)
            FfiConverterTypeGemPriceAlertToggle.write(value, buf)
        }
    }
}
