/*
 * Encodes a nullable PriceAlert with a leading presence byte and, for a present alert, the
 * FfiConverterTypePriceAlert bytes; read reverses the same steps.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePriceAlert: FfiConverterRustBuffer<PriceAlert?> {
    override fun read(buf: ByteBuffer): PriceAlert? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePriceAlert.read(buf)
    }

    override fun allocationSize(value: PriceAlert?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePriceAlert.allocationSize(value)
        }
    }

    override fun write(value: PriceAlert?, buf: ByteBuffer) {
        // Null costs just the single 0 byte, the 1 that allocationSize returns.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePriceAlert.write(value, buf)
        }
    }
}
